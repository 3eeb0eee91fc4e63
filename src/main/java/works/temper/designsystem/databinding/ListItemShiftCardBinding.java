/*
 * Binds the list_item_shift_card layout: a shapeable client image and four text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the five children by
 * ID in field order. bind either builds the binding or throws naming the first child not found.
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

import com.google.android.material.imageview.ShapeableImageView;

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ListItemShiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView; if the layout declares a different class for this ID, assigning
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgClient;

  @NonNull
  public final TemperMaterialTextView tvApplicantsStatus;

  @NonNull
  public final TemperMaterialTextView tvClientName;

  @NonNull
  public final TemperMaterialTextView tvPlace;

  @NonNull
  public final TemperMaterialTextView tvTime;

  private ListItemShiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgClient, @NonNull TemperMaterialTextView tvApplicantsStatus,
      @NonNull TemperMaterialTextView tvClientName, @NonNull TemperMaterialTextView tvPlace,
      @NonNull TemperMaterialTextView tvTime) {
    this.rootView = rootView;
    this.imgClient = imgClient;
    this.tvApplicantsStatus = tvApplicantsStatus;
    this.tvClientName = tvClientName;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; when attachToParent is true the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_shift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id at the missing child; with
    // imgClient present but tvApplicantsStatus missing, the second check breaks and tvClientName
    // is never looked up.
    missingId: {
      id = R.id.imgClient;
      ShapeableImageView imgClient = ViewBindings.findChildViewById(rootView, id);
      if (imgClient == null) {
        break missingId;
      }

      id = R.id.tvApplicantsStatus;
      TemperMaterialTextView tvApplicantsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantsStatus == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TemperMaterialTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TemperMaterialTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TemperMaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemShiftCardBinding((ConstraintLayout) rootView, imgClient,
          tvApplicantsStatus, tvClientName, tvPlace, tvTime);
    }
    // getResourceName turns the numeric ID into its resource name for the message; the exception
    // is a NullPointerException, so callers catching that type will also catch a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
