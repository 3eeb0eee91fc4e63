/*
 * Binds the item_address_auto_complete_result row, whose ConstraintLayout root also serves as the
 * itemRootLayout field. bind looks up the arrow image and the address text and takes the root
 * itself for itemRootLayout, so an instance exists only when both children are found.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.userscreens.R;

public final class ItemAddressAutoCompleteResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgForwardArrow;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final TextView txtAddressValue;

  /**
   * Only bind calls this, with references it has already checked.
   */
  private ItemAddressAutoCompleteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgForwardArrow, @NonNull ConstraintLayout itemRootLayout,
      @NonNull TextView txtAddressValue) {
    this.rootView = rootView;
    this.imgForwardArrow = imgForwardArrow;
    this.itemRootLayout = itemRootLayout;
    this.txtAddressValue = txtAddressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressAutoCompleteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressAutoCompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so LayoutParams come from parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_auto_complete_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressAutoCompleteResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgForwardArrow;
      ImageView imgForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardArrow == null) {
        break missingId;
      }

      // No lookup is done for this field: the root view itself is used, so it cannot be missing,
      // and the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

      id = R.id.txtAddressValue;
      TextView txtAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressValue == null) {
        break missingId;
      }

      return new ItemAddressAutoCompleteResultBinding((ConstraintLayout) rootView, imgForwardArrow,
          itemRootLayout, txtAddressValue);
    }
    // Only a missing imgForwardArrow or txtAddressValue leads here, and its id is reported by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
