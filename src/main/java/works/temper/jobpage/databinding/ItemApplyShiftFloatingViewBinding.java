/*
 * Holds typed references to the floating apply-shift bar under a ConstraintLayout root: a
 * LoadingButton to apply, a MaterialTextView used for rate negotiation, and a total-earnings text.
 * bind checks the three children in that order and throws a NullPointerException naming the first
 * missing ID. FragmentJobPageBinding calls bind on the view it finds under R.id.viewApplyShift, so
 * a failure here also aborts binding the job page.
 */
package works.temper.jobpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.jobpage.R;

public final class ItemApplyShiftFloatingViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LoadingButton btnApplyShift;

  /**
   * Typed as MaterialTextView rather than a button class, so callers treat it as a text view when
   * attaching click handling.
   */
  public final MaterialTextView btnNegotiateRate;

  public final MaterialTextView tvTotalEarnings;

  private ItemApplyShiftFloatingViewBinding(ConstraintLayout rootView,
      LoadingButton btnApplyShift, MaterialTextView btnNegotiateRate,
      MaterialTextView tvTotalEarnings) {
    this.rootView = rootView;
    this.btnApplyShift = btnApplyShift;
    this.btnNegotiateRate = btnNegotiateRate;
    this.tvTotalEarnings = tvTotalEarnings;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemApplyShiftFloatingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemApplyShiftFloatingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below decides placement. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_apply_shift_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemApplyShiftFloatingViewBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so after any break id names the view that was missing.
    missingId: {
      id = R.id.btnApplyShift;
      LoadingButton btnApplyShift = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyShift == null) {
        break missingId;
      }

      id = R.id.btnNegotiateRate;
      MaterialTextView btnNegotiateRate = ViewBindings.findChildViewById(rootView, id);
      if (btnNegotiateRate == null) {
        break missingId;
      }

      id = R.id.tvTotalEarnings;
      MaterialTextView tvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemApplyShiftFloatingViewBinding((ConstraintLayout) rootView, btnApplyShift,
          btnNegotiateRate, tvTotalEarnings);
    }
    // getResourceName converts the failed numeric ID into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
