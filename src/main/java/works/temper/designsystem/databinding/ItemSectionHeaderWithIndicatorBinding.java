/*
 * Wraps the item_section_header_with_indicator layout, a ConstraintLayout root with an indicator
 * text view and a section header text view. inflate produces the tree and hands it to bind. bind
 * finds both text views by id and throws on the first that is missing.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ItemSectionHeaderWithIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemperMaterialTextView tvIndicator;

  @NonNull
  public final TemperMaterialTextView tvSectionHeader;

  private ItemSectionHeaderWithIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemperMaterialTextView tvIndicator,
      @NonNull TemperMaterialTextView tvSectionHeader) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.tvSectionHeader = tvSectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_section_header_with_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderWithIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // tvIndicator is looked up first, so when both views are absent the message names tvIndicator,
    // not tvSectionHeader.
    missingId: {
      id = R.id.tvIndicator;
      TemperMaterialTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvSectionHeader;
      TemperMaterialTextView tvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader == null) {
        break missingId;
      }

      return new ItemSectionHeaderWithIndicatorBinding((ConstraintLayout) rootView, tvIndicator,
          tvSectionHeader);
    }
    // getResourceName gives the full package, type and entry name of the stored id, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
