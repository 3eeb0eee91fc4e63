/*
 * Binds the list_item_negotiation_shift_bottom layout, an icon and a detail text under a
 * ConstraintLayout root. It can be inflated on its own, and ListItemNegotiationShiftBinding.bind
 * also calls bind on the included view it finds, so any view passed in must have this layout's
 * children.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ListItemNegotiationShiftBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomItemIcon;

  @NonNull
  public final MaterialTextView tvBottomItemDetail;

  private ListItemNegotiationShiftBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomItemIcon, @NonNull MaterialTextView tvBottomItemDetail) {
    this.rootView = rootView;
    this.ivBottomItemIcon = ivBottomItemIcon;
    this.tvBottomItemDetail = tvBottomItemDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNegotiationShiftBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNegotiationShiftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachment, if requested, is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_negotiation_shift_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNegotiationShiftBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the two lookups, so a break leaves it at the missing one; if both
    // are absent, ivBottomItemIcon is reported because it is checked first.
    missingId: {
      id = R.id.ivBottomItemIcon;
      ImageView ivBottomItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomItemIcon == null) {
        break missingId;
      }

      id = R.id.tvBottomItemDetail;
      MaterialTextView tvBottomItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItemDetail == null) {
        break missingId;
      }

      // Casts the root, so a root of another type throws ClassCastException even when both
      // children were found.
      return new ListItemNegotiationShiftBottomBinding((ConstraintLayout) rootView, ivBottomItemIcon,
          tvBottomItemDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
