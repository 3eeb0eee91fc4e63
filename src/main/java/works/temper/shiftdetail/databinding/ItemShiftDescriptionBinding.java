/*
 * Binds the shift description item layout, whose root view is itself the ExpandableTextView.
 * Because of that, bind performs no child lookups. It only checks for null and casts, so both the
 * root and tvShiftDescription refer to the same view.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.xml.expandabletext.ExpandableTextView;
import works.temper.shiftdetail.R;

public final class ItemShiftDescriptionBinding implements ViewBinding {
  @NonNull
  private final ExpandableTextView rootView;

  @NonNull
  public final ExpandableTextView tvShiftDescription;

  private ItemShiftDescriptionBinding(@NonNull ExpandableTextView rootView,
      @NonNull ExpandableTextView tvShiftDescription) {
    this.rootView = rootView;
    this.tvShiftDescription = tvShiftDescription;
  }

  @Override
  @NonNull
  public ExpandableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root still takes the parent's layout params. It is added with
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shift_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftDescriptionBinding bind(@NonNull View rootView) {
    // This explicit null check is the only failure path apart from a failed cast, because there is
    // no child id to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Here the cast throws ClassCastException if the layout's root is not an ExpandableTextView.
    ExpandableTextView tvShiftDescription = (ExpandableTextView) rootView;

    return new ItemShiftDescriptionBinding((ExpandableTextView) rootView, tvShiftDescription);
  }
}
