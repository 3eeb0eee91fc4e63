/*
 * Binds a requirement header row, a ConstraintLayout root with one header text view. inflate
 * inflates the layout and passes the root to bind. bind fills clCategoryItem from the root itself
 * and looks up the header text view, throwing with its id if the view is absent.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.shiftapplication.R;

public final class ListRequirementHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategoryItem;

  @NonNull
  public final MaterialTextView tvHeader;

  private ListRequirementHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategoryItem, @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.clCategoryItem = clCategoryItem;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRequirementHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRequirementHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, which may be null, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.list_requirement_header_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRequirementHeaderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root doubles as clCategoryItem, so no lookup can fail for it. A non-ConstraintLayout
      // root throws a ClassCastException here, before tvHeader is checked.
      ConstraintLayout clCategoryItem = (ConstraintLayout) rootView;

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // All three arguments are non-null by this point, which upholds the field annotations.
      return new ListRequirementHeaderItemBinding((ConstraintLayout) rootView, clCategoryItem,
          tvHeader);
    }
    // id can only be tvHeader's, the sole lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
