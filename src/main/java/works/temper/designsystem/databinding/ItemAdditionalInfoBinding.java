/*
 * Binds the item_additional_info layout: a ConstraintLayout root with two Guidelines, two
 * ImageViews and a TemperMaterialTextView. inflate creates the tree and passes the root to bind.
 * bind fetches all five children by id in a set order and builds the instance only when every one
 * is found. The fields are fixed after construction and refer into the one tree whose root getRoot
 * returns.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ItemAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields are bound like any other child, so they must also be present in the
   * layout or bind throws.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView endIvIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TemperMaterialTextView tvRules;

  private ItemAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ImageView endIvIcon, @NonNull ImageView ivIcon,
      @NonNull Guideline startGuideline, @NonNull TemperMaterialTextView tvRules) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.endIvIcon = endIvIcon;
    this.ivIcon = ivIcon;
    this.startGuideline = startGuideline;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params at this point; it gains the view on the next
    // lines.
    View root = inflater.inflate(R.layout.item_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run endGuideline, endIvIcon, ivIcon, startGuideline, tvRules, and id is written
    // before each one. After a break, id holds the one that failed; for example, a layout lacking
    // only startGuideline yields a message with that resource name.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endIvIcon;
      ImageView endIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIvIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TemperMaterialTextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      return new ItemAdditionalInfoBinding((ConstraintLayout) rootView, endGuideline, endIvIcon,
          ivIcon, startGuideline, tvRules);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
