/*
 * Binds the list_item_negotiation_shift layout, whose fields cover two image views, three text
 * views, the root again as shiftItemContainer, and a nested binding for an included bottom
 * section. bind resolves the children by ID in order. For the included section it finds the
 * included root and delegates to ListItemNegotiationShiftBottomBinding.bind, so that part is
 * checked by the nested class's own rules. A missing direct child raises an exception naming its
 * ID.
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

public final class ListItemNegotiationShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDecreaseEarning;

  @NonNull
  public final ImageView btnIncreaseEarning;

  /**
   * Nested binding rather than a raw view, so callers reach the included section's children
   * through includeBottom.ivBottomItemIcon and includeBottom.tvBottomItemDetail.
   */
  @NonNull
  public final ListItemNegotiationShiftBottomBinding includeBottom;

  @NonNull
  public final ConstraintLayout shiftItemContainer;

  @NonNull
  public final MaterialTextView tvShiftDate;

  @NonNull
  public final MaterialTextView tvShiftRatePerHour;

  @NonNull
  public final MaterialTextView tvShiftTime;

  private ListItemNegotiationShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDecreaseEarning, @NonNull ImageView btnIncreaseEarning,
      @NonNull ListItemNegotiationShiftBottomBinding includeBottom,
      @NonNull ConstraintLayout shiftItemContainer, @NonNull MaterialTextView tvShiftDate,
      @NonNull MaterialTextView tvShiftRatePerHour, @NonNull MaterialTextView tvShiftTime) {
    this.rootView = rootView;
    this.btnDecreaseEarning = btnDecreaseEarning;
    this.btnIncreaseEarning = btnIncreaseEarning;
    this.includeBottom = includeBottom;
    this.shiftItemContainer = shiftItemContainer;
    this.tvShiftDate = tvShiftDate;
    this.tvShiftRatePerHour = tvShiftRatePerHour;
    this.tvShiftTime = tvShiftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNegotiationShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNegotiationShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; a true attachToParent adds the root to parent below and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_negotiation_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNegotiationShiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id takes each ID just before its lookup, so after a break it names the first child not
    // found; the lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.btnDecreaseEarning;
      ImageView btnDecreaseEarning = ViewBindings.findChildViewById(rootView, id);
      if (btnDecreaseEarning == null) {
        break missingId;
      }

      id = R.id.btnIncreaseEarning;
      ImageView btnIncreaseEarning = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseEarning == null) {
        break missingId;
      }

      id = R.id.includeBottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // If the included view exists but lacks one of its own children, the nested bind throws with
      // that child's ID rather than includeBottom's, and the lookups after this point never run.
      ListItemNegotiationShiftBottomBinding binding__bottom =
          ListItemNegotiationShiftBottomBinding.bind(includeBottom);

      // The root itself fills shiftItemContainer, so that field and rootView are one object and no
      // lookup is done for it.
      ConstraintLayout shiftItemContainer = (ConstraintLayout) rootView;

      id = R.id.tvShiftDate;
      MaterialTextView tvShiftDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftDate == null) {
        break missingId;
      }

      id = R.id.tvShiftRatePerHour;
      MaterialTextView tvShiftRatePerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftRatePerHour == null) {
        break missingId;
      }

      id = R.id.tvShiftTime;
      MaterialTextView tvShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTime == null) {
        break missingId;
      }

      return new ListItemNegotiationShiftBinding((ConstraintLayout) rootView, btnDecreaseEarning,
          btnIncreaseEarning, binding__bottom, shiftItemContainer, tvShiftDate, tvShiftRatePerHour,
          tvShiftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
