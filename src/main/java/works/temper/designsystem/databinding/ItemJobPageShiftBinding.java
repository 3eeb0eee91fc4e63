/*
 * Binds the item_job_page_shift layout, a ConstraintLayout root holding a shift's checkbox, date,
 * time, hourly rate and applicants text, a ChipGroup of labels with a divider, and a LinearLayout
 * of bottom details. Both inflate overloads create the tree and call bind. bind resolves eight
 * children by id in field order and throws a NullPointerException naming the first missing one.
 * shiftItemContainer is not looked up: it is the root cast to ConstraintLayout, so it is the same
 * object getRoot returns.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ItemJobPageShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxShift;

  /**
   * Typed as plain View, so any view class under this id binds without a cast error.
   */
  @NonNull
  public final View labelsDivider;

  @NonNull
  public final ChipGroup labelsGroup;

  @NonNull
  public final ConstraintLayout shiftItemContainer;

  @NonNull
  public final MaterialTextView tvApplicants;

  @NonNull
  public final MaterialTextView tvShiftDate;

  @NonNull
  public final MaterialTextView tvShiftRatePerHour;

  @NonNull
  public final MaterialTextView tvShiftTime;

  /**
   * A LinearLayout, so callers can append rows to it with addView.
   */
  @NonNull
  public final LinearLayout viewBottomDetails;

  private ItemJobPageShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxShift, @NonNull View labelsDivider,
      @NonNull ChipGroup labelsGroup, @NonNull ConstraintLayout shiftItemContainer,
      @NonNull MaterialTextView tvApplicants, @NonNull MaterialTextView tvShiftDate,
      @NonNull MaterialTextView tvShiftRatePerHour, @NonNull MaterialTextView tvShiftTime,
      @NonNull LinearLayout viewBottomDetails) {
    this.rootView = rootView;
    this.checkBoxShift = checkBoxShift;
    this.labelsDivider = labelsDivider;
    this.labelsGroup = labelsGroup;
    this.shiftItemContainer = shiftItemContainer;
    this.tvApplicants = tvApplicants;
    this.tvShiftDate = tvShiftDate;
    this.tvShiftRatePerHour = tvShiftRatePerHour;
    this.tvShiftTime = tvShiftTime;
    this.viewBottomDetails = viewBottomDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobPageShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobPageShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent supplies layout params, and the addView below
    // attaches the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_page_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobPageShiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // Lookups run in the order shown, and each null breaks to the throw with id still holding the
    // failed lookup. For example, if tvShiftDate and tvShiftTime are both absent, tvApplicants
    // passes, tvShiftDate fails, and the message names only tvShiftDate; tvShiftTime is not
    // checked.
    missingId: {
      id = R.id.checkBoxShift;
      MaterialCheckBox checkBoxShift = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxShift == null) {
        break missingId;
      }

      id = R.id.labelsDivider;
      View labelsDivider = ViewBindings.findChildViewById(rootView, id);
      if (labelsDivider == null) {
        break missingId;
      }

      id = R.id.labelsGroup;
      ChipGroup labelsGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelsGroup == null) {
        break missingId;
      }

      // The root cannot come from findChildViewById, which searches only the root's children and
      // their descendants, so the container is taken by casting the root itself.
      ConstraintLayout shiftItemContainer = (ConstraintLayout) rootView;

      id = R.id.tvApplicants;
      MaterialTextView tvApplicants = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicants == null) {
        break missingId;
      }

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

      id = R.id.viewBottomDetails;
      LinearLayout viewBottomDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDetails == null) {
        break missingId;
      }

      // The root is cast a second time here; if it were not a ConstraintLayout, the cast above
      // would already have thrown ClassCastException.
      return new ItemJobPageShiftBinding((ConstraintLayout) rootView, checkBoxShift, labelsDivider,
          labelsGroup, shiftItemContainer, tvApplicants, tvShiftDate, tvShiftRatePerHour,
          tvShiftTime, viewBottomDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
