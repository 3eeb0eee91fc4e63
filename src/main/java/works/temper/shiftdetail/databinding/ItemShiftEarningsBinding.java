/*
 * Binds the shift earnings layout: a ConstraintLayout root holding two MaterialTextViews,
 * tvEstimatedPay and tvEstimatedPayCalculation. inflate loads the layout and forwards the root to
 * bind. bind fetches both children by id and builds the binding only when neither is missing.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.shiftdetail.R;

/**
 * A view binding that wraps the layout of item_shift_earnings.xml.
 */
public final class ItemShiftEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvEstimatedPay;

  @NonNull
  public final MaterialTextView tvEstimatedPayCalculation;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * non-null.
   */
  private ItemShiftEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvEstimatedPay,
      @NonNull MaterialTextView tvEstimatedPayCalculation) {
    this.rootView = rootView;
    this.tvEstimatedPay = tvEstimatedPay;
    this.tvEstimatedPayCalculation = tvEstimatedPayCalculation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added via addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_shift_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftEarningsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // tvEstimatedPay is checked first, so if both children are absent the exception names
      // tvEstimatedPay.
      id = R.id.tvEstimatedPay;
      MaterialTextView tvEstimatedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPay == null) {
        break missingId;
      }

      id = R.id.tvEstimatedPayCalculation;
      MaterialTextView tvEstimatedPayCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPayCalculation == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root of another type then throws
      // ClassCastException rather than the NullPointerException below.
      return new ItemShiftEarningsBinding((ConstraintLayout) rootView, tvEstimatedPay,
          tvEstimatedPayCalculation);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
