/*
 * Zero-argument callback that asks the dispute fragment's view model to fetch checkout details for
 * that view model's own checkoutId, then returns Unit.
 */
package works.temper.shiftdetail.ui.checkout.dispute;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ShiftCheckoutDisputeFetchAction implements Function0 {
    public final ShiftCheckoutDisputeFragment fragment;

    public ShiftCheckoutDisputeFetchAction(ShiftCheckoutDisputeFragment shiftCheckoutDisputeFragment) {
        this.fragment = shiftCheckoutDisputeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShiftCheckoutDisputeViewModel viewModel = this.fragment.viewModel();
        // The id is read on every invoke, so each call uses the checkoutId held at that moment.
        String str = viewModel.checkoutId;
        viewModel.fetchCheckoutDetails(str);
        return Unit.INSTANCE;
    }
}
