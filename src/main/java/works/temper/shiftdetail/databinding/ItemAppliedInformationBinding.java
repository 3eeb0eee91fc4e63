/*
 * Binds the applied-information item layout, which has a ConstraintLayout root containing an
 * ImageView and two MaterialTextViews. Callers get an instance through inflate, which creates
 * R.layout.item_applied_information and passes the root on, or through bind on an existing view.
 * bind requires all three children and stops at the first one it cannot find.
 */
package works.temper.shiftdetail.databinding;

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

import works.temper.shiftdetail.R;

public final class ItemAppliedInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final MaterialTextView tvAppliedTime;

  @NonNull
  public final MaterialTextView tvClientResponseTime;

  private ItemAppliedInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView separator, @NonNull MaterialTextView tvAppliedTime,
      @NonNull MaterialTextView tvClientResponseTime) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvAppliedTime = tvAppliedTime;
    this.tvClientResponseTime = tvClientResponseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliedInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliedInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. addView then attaches the
    // root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_applied_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliedInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id pointing at the
    // missing child.
    missingId: {
      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAppliedTime;
      MaterialTextView tvAppliedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedTime == null) {
        break missingId;
      }

      id = R.id.tvClientResponseTime;
      MaterialTextView tvClientResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClientResponseTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new ItemAppliedInformationBinding((ConstraintLayout) rootView, separator,
          tvAppliedTime, tvClientResponseTime);
    }
    // Example: with separator present but tvAppliedTime absent, id is R.id.tvAppliedTime, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
