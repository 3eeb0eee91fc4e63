/*
 * Binds the item_additional_info_header layout, whose only view is a TemperMaterialTextView root.
 * With no child lookups needed, bind checks for null and casts the root; inflate builds the view
 * and delegates to bind.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ItemAdditionalInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final TemperMaterialTextView rootView;

  /**
   * Same object as rootView: the header text and the root are one view.
   */
  @NonNull
  public final TemperMaterialTextView tvHeader;

  private ItemAdditionalInfoHeaderBinding(@NonNull TemperMaterialTextView rootView,
      @NonNull TemperMaterialTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TemperMaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_additional_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalInfoHeaderBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is what turns a null root into a
    // NullPointerException with message rootView; the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    TemperMaterialTextView tvHeader = (TemperMaterialTextView) rootView;

    return new ItemAdditionalInfoHeaderBinding((TemperMaterialTextView) rootView, tvHeader);
  }
}
