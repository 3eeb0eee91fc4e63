/*
 * Binds the item_shift_dashboard row layout to eleven typed child views and its RelativeLayout
 * root. The inflate overloads turn the layout into a view tree and pass the root to bind. bind
 * finds each child by id in a fixed order and hands them to the private constructor. The first
 * missing id ends binding with a NullPointerException that names the resource, so a returned
 * binding never has a null field.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ItemShiftDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvShift;

  @NonNull
  public final ImageView ivLiabilityInsuranceEnabled;

  @NonNull
  public final RelativeLayout rlClientDetailWrapper;

  @NonNull
  public final RelativeLayout rlDateStickyWrapper;

  @NonNull
  public final TextView tvClientAddress;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDateString;

  @NonNull
  public final TextView tvEarningsCategory;

  @NonNull
  public final TextView tvShiftDate;

  @NonNull
  public final TextView tvStatusNote;

  @NonNull
  public final TextView txtShiftPeriod;

  /**
   * Only bind calls this constructor, after every argument has been found, so all the final fields
   * are non-null once it returns.
   */
  private ItemShiftDashboardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvShift,
      @NonNull ImageView ivLiabilityInsuranceEnabled,
      @NonNull RelativeLayout rlClientDetailWrapper,
      @NonNull RelativeLayout rlDateStickyWrapper, @NonNull TextView tvClientAddress,
      @NonNull TextView tvClientName, @NonNull TextView tvDateString,
      @NonNull TextView tvEarningsCategory, @NonNull TextView tvShiftDate,
      @NonNull TextView tvStatusNote, @NonNull TextView txtShiftPeriod) {
    this.rootView = rootView;
    this.cvShift = cvShift;
    this.ivLiabilityInsuranceEnabled = ivLiabilityInsuranceEnabled;
    this.rlClientDetailWrapper = rlClientDetailWrapper;
    this.rlDateStickyWrapper = rlDateStickyWrapper;
    this.tvClientAddress = tvClientAddress;
    this.tvClientName = tvClientName;
    this.tvDateString = tvDateString;
    this.tvEarningsCategory = tvEarningsCategory;
    this.tvShiftDate = tvShiftDate;
    this.tvStatusNote = tvStatusNote;
    this.txtShiftPeriod = txtShiftPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the row's root RelativeLayout as cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemShiftDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach would return the parent instead of the row root, so attachToRoot stays
    // false and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_shift_dashboard, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view; for example,
      // if cv_shift and iv_liability_insurance_enabled are found but rl_client_detail_wrapper is
      // not, the error names rl_client_detail_wrapper.
      id = R.id.cv_shift;
      CardView cvShift = ViewBindings.findChildViewById(rootView, id);
      if (cvShift == null) {
        break missingId;
      }

      id = R.id.iv_liability_insurance_enabled;
      // findChildViewById returns the type expected by the assignment, so a view with this id that
      // is not an ImageView throws ClassCastException here.
      ImageView ivLiabilityInsuranceEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivLiabilityInsuranceEnabled == null) {
        break missingId;
      }

      id = R.id.rl_client_detail_wrapper;
      RelativeLayout rlClientDetailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlClientDetailWrapper == null) {
        break missingId;
      }

      id = R.id.rl_date_sticky_wrapper;
      RelativeLayout rlDateStickyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlDateStickyWrapper == null) {
        break missingId;
      }

      id = R.id.tv_client_address;
      TextView tvClientAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClientAddress == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_date_string;
      TextView tvDateString = ViewBindings.findChildViewById(rootView, id);
      if (tvDateString == null) {
        break missingId;
      }

      // Each of the following TextView lookups follows the same pattern; adding a required view
      // means assigning id before its lookup so a failure still reports the right name.
      id = R.id.tv_earnings_category;
      TextView tvEarningsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsCategory == null) {
        break missingId;
      }

      id = R.id.tv_shift_date;
      TextView tvShiftDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftDate == null) {
        break missingId;
      }

      id = R.id.tv_status_note;
      TextView tvStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNote == null) {
        break missingId;
      }

      id = R.id.txt_shift_period;
      TextView txtShiftPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftPeriod == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemShiftDashboardBinding((RelativeLayout) rootView, cvShift,
          ivLiabilityInsuranceEnabled, rlClientDetailWrapper, rlDateStickyWrapper, tvClientAddress,
          tvClientName, tvDateString, tvEarningsCategory, tvShiftDate, tvStatusNote,
          txtShiftPeriod);
    }
    // getResourceName turns the stored id into a package:type/name string so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
