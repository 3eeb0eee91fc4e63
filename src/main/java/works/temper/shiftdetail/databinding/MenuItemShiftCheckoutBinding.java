/*
 * Wraps the shift checkout menu item layout, whose root is a single TextView with no children;
 * bind checks the root for null, casts it, and returns a binding built from that one view.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.shiftdetail.R;

public final class MenuItemShiftCheckoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView instance as rootView, because bind assigns the cast root to both, so a
   * change made through either reference affects the one view.
   */
  @NonNull
  public final TextView txtExampleThreeName;

  private MenuItemShiftCheckoutBinding(@NonNull TextView rootView,
      @NonNull TextView txtExampleThreeName) {
    this.rootView = rootView;
    this.txtExampleThreeName = txtExampleThreeName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemShiftCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemShiftCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_shift_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemShiftCheckoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the field is taken from the root itself, so a root that is not
    // a TextView fails with ClassCastException at this cast.
    TextView txtExampleThreeName = (TextView) rootView;

    return new MenuItemShiftCheckoutBinding((TextView) rootView, txtExampleThreeName);
  }
}
