/*
 * Holds direct references to the views of the list_filter_simple_item layout. inflate creates the
 * layout without attaching it, adds it to the parent when asked, and hands it to bind. bind looks
 * up each child by id and throws if one is missing. The root ConstraintLayout serves both as
 * getRoot and as clCategoryItem.
 */
package works.temper.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.filters.R;

/** The views of list_filter_simple_item: a clickable row with a name and a count. */
public final class ListFilterSimpleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategoryItem;

  @NonNull
  public final TextView tvAmountSelected;

  @NonNull
  public final TextView tvCategoryName;

  private ListFilterSimpleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategoryItem, @NonNull TextView tvAmountSelected,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.clCategoryItem = clCategoryItem;
    this.tvAmountSelected = tvAmountSelected;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the inflated root,
    // not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.list_filter_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterSimpleItemBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so when a lookup fails the exception can name the missing
    // view.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any lookup.
      ConstraintLayout clCategoryItem = (ConstraintLayout) rootView;

      id = R.id.tvAmountSelected;
      TextView tvAmountSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSelected == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ListFilterSimpleItemBinding((ConstraintLayout) rootView, clCategoryItem,
          tvAmountSelected, tvCategoryName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
