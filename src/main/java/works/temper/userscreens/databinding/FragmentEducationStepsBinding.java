/*
 * Wraps the views of fragment_education_steps, whose root is a CoordinatorLayout, and exposes a
 * finish button, an indicator, a ParallaxViewPager and a toolbar as final fields. Both inflate
 * overloads pass the inflated root to bind. bind checks each child in a fixed order, reuses the
 * root as the container field and creates the instance. The first child not found ends in a
 * NullPointerException naming its resource.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator;

import works.temper.userscreens.R;
import works.temper.userscreens.ui.education.ParallaxViewPager;

public final class FragmentEducationStepsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnFinishEducation;

  /**
   * Same object as rootView, so getRoot and this field return one instance.
   */
  @NonNull
  public final CoordinatorLayout clEducationStepsContainer;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ParallaxViewPager viewPager;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentEducationStepsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnFinishEducation,
      @NonNull CoordinatorLayout clEducationStepsContainer, @NonNull CircleIndicator indicator,
      @NonNull ParallaxViewPager viewPager, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnFinishEducation = btnFinishEducation;
    this.clEducationStepsContainer = clEducationStepsContainer;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater turns none of the root's XML layout_ attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_education_steps, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationStepsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnFinishEducation;
      MaterialButton btnFinishEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishEducation == null) {
        break missingId;
      }

      // The root view itself is the container.
      CoordinatorLayout clEducationStepsContainer = (CoordinatorLayout) rootView;

      // The root cast above runs before this lookup, so a root of another class fails with
      // ClassCastException even when indicator, viewPager or viewToolbar are also missing.
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ParallaxViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups return views. rootView is cast again here and passed
      // both as the root and as clEducationStepsContainer.
      return new FragmentEducationStepsBinding((CoordinatorLayout) rootView, btnFinishEducation,
          clEducationStepsContainer, indicator, viewPager, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
