/*
 * Binds the loading placeholder for the shift earnings area: a ShimmerFrameLayout root, returned
 * with that type by getRoot, and two children held as plain Views. bind looks both up by id. It
 * throws a NullPointerException naming the first one that is absent, and otherwise builds the
 * binding. The inflate overloads only load the layout and call bind.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.shiftdetail.R;

/**
 * A view binding that wraps the layout of item_shift_earnings_loading.xml.
 */
public final class ItemShiftEarningsLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View tvEstimatedPayCalculationLoading;

  @NonNull
  public final View tvEstimatedPayLoading;

  /**
   * Takes the calculation placeholder before the pay placeholder, matching the order in which bind
   * looks them up.
   */
  private ItemShiftEarningsLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View tvEstimatedPayCalculationLoading, @NonNull View tvEstimatedPayLoading) {
    this.rootView = rootView;
    this.tvEstimatedPayCalculationLoading = tvEstimatedPayCalculationLoading;
    this.tvEstimatedPayLoading = tvEstimatedPayLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftEarningsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftEarningsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing attachToParent true with a null parent fails
    // there, not in the inflater.
    View root = inflater.inflate(R.layout.item_shift_earnings_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftEarningsLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // The calculation view is looked up first: with both ids missing, the message names
      // tvEstimatedPayCalculationLoading.
      id = R.id.tvEstimatedPayCalculationLoading;
      View tvEstimatedPayCalculationLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPayCalculationLoading == null) {
        break missingId;
      }

      id = R.id.tvEstimatedPayLoading;
      View tvEstimatedPayLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPayLoading == null) {
        break missingId;
      }

      return new ItemShiftEarningsLoadingBinding((ShimmerFrameLayout) rootView,
          tvEstimatedPayCalculationLoading, tvEstimatedPayLoading);
    }
    // getResourceName expands the int id to its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
