/*
 * Binds the fragment_row_selection_for_work_experience layout: an app bar, a selection list, a
 * toolbar, and an included bottom section that gets its own nested
 * ViewSelectDeselectOptionBinding. Inflation funnels into bind, which resolves the children in a
 * fixed order and stops with a NullPointerException naming the first one absent. The nested
 * binding is created inside that same pass, so the outer holder is built only after the inner one
 * exists.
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

import works.temper.profile.R;

public final class FragmentRowSelectionForWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Exposes the included layout through its own binding type rather than as a plain View, so its
   * children are reached via this field.
   */
  @NonNull
  public final ViewSelectDeselectOptionBinding includeBottom;

  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentRowSelectionForWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewSelectDeselectOptionBinding includeBottom,
      @NonNull RecyclerView rvSelections, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.includeBottom = includeBottom;
    this.rvSelections = rvSelections;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowSelectionForWorkExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowSelectionForWorkExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind needs, while parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_row_selection_for_work_experience, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowSelectionForWorkExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.includeBottom;
      // The include is first found as a plain View so its absence goes through the same missing-ID
      // path as the other children.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Runs only once the include's root is found. If this nested bind throws, the exception
      // propagates directly rather than through the missingId path below.
      ViewSelectDeselectOptionBinding binding_includeBottom = ViewSelectDeselectOptionBinding.bind(includeBottom);

      id = R.id.rvSelections;
      RecyclerView rvSelections = ViewBindings.findChildViewById(rootView, id);
      if (rvSelections == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new FragmentRowSelectionForWorkExperienceBinding((ConstraintLayout) rootView, appbar,
          binding_includeBottom, rvSelections, viewToolbar);
    }
    // By here id holds the last ID assigned before the break. For example, with rvSelections
    // absent it names rvSelections, since includeBottom succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
