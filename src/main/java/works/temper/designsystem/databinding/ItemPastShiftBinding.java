/*
 * Binds the item_past_shift layout, whose root is a ShiftStateView; bind casts that root and
 * stores it as both rootView and shiftType, so there is no child lookup and no missing-id case.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.shiftstate.ShiftStateView;

public final class ItemPastShiftBinding implements ViewBinding {
  @NonNull
  private final ShiftStateView rootView;

  @NonNull
  public final ShiftStateView shiftType;

  private ItemPastShiftBinding(@NonNull ShiftStateView rootView,
      @NonNull ShiftStateView shiftType) {
    this.rootView = rootView;
    this.shiftType = shiftType;
  }

  @Override
  @NonNull
  public ShiftStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_past_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastShiftBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null; without it a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root passed in is not a ShiftStateView.
    ShiftStateView shiftType = (ShiftStateView) rootView;

    return new ItemPastShiftBinding((ShiftStateView) rootView, shiftType);
  }
}
