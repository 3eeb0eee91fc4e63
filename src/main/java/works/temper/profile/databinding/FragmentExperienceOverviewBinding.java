/*
 * Wraps the views of the fragment_experience_overview layout so callers get typed references
 * instead of repeated lookups. Both inflate overloads end in bind, which fetches the app bar,
 * three buttons, the list and the toolbar from under the root and builds a holder whose fields are
 * all final. Callers either inflate a fresh layout or pass an already inflated root to bind. Any
 * absent child view stops construction with an exception that names it.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import works.temper.profile.R;

public final class FragmentExperienceOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout, the type the root is cast
   * to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnAddExperience;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnNoExperience;

  @NonNull
  public final RecyclerView rvExperienceOverview;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is set
   * once and is never null.
   */
  private FragmentExperienceOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnAddExperience,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnNoExperience,
      @NonNull RecyclerView rvExperienceOverview, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAddExperience = btnAddExperience;
    this.btnDone = btnDone;
    this.btnNoExperience = btnNoExperience;
    this.rvExperienceOverview = rvExperienceOverview;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperienceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperienceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // left false here and done below by hand, so bind receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_experience_overview, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperienceOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // looked up. For example, if btnDone is absent, id is R.id.btnDone when control reaches the
    // throw below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnAddExperience;
      MaterialButton btnAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExperience == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnNoExperience;
      MaterialButton btnNoExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnNoExperience == null) {
        break missingId;
      }

      id = R.id.rvExperienceOverview;
      RecyclerView rvExperienceOverview = ViewBindings.findChildViewById(rootView, id);
      if (rvExperienceOverview == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentExperienceOverviewBinding((ConstraintLayout) rootView, appbar,
          btnAddExperience, btnDone, btnNoExperience, rvExperienceOverview, viewToolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
