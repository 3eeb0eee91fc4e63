/*
 * Wraps the fragment_filter_category layout in an object holding typed references to its six
 * ID-bearing child views, so callers avoid repeated lookups. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind resolves every child and calls
 * the private constructor, so every instance comes from bind and all fields are set. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package works.temper.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.filters.R;

public final class FragmentFilterCategoryBinding implements ViewBinding {
  /**
   * Private because ViewBinding exposes the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView txtButtonSelect;

  @NonNull
  public final TextView txtHeaderTitle;

  private FragmentFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull ImageView btnBack, @NonNull MaterialButton btnDone,
      @NonNull RecyclerView rvCategories, @NonNull TextView txtButtonSelect,
      @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.rvCategories = rvCategories;
    this.txtButtonSelect = txtButtonSelect;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached to anything and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. Inflating with attach set to true
    // returns the parent instead of the layout root, and bind could not use that.
    View root = inflater.inflate(R.layout.fragment_filter_category, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the
    // failing ID. If btnDone is absent, for example, appbar and btnBack have already been found
    // and the message names btnDone.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.txtButtonSelect;
      TextView txtButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonSelect == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentFilterCategoryBinding((ConstraintLayout) rootView, appbar, btnBack,
          btnDone, rvCategories, txtButtonSelect, txtHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
