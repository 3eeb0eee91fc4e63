package works.temper.shiftdetail.ui.checkout;

import android.view.View;

import checkoutstate.Processing;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Starts checkout from the shift checkout screen.
 */
public final class ShiftCheckoutClickListener implements View.OnClickListener {
    public final ShiftCheckoutFragment fragment;

    public ShiftCheckoutClickListener(ShiftCheckoutFragment shiftCheckoutFragment) {
        this.fragment = shiftCheckoutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShiftCheckoutViewModel viewModel = this.fragment.viewModel();
        MutableStateFlow<checkoutstate.CheckoutState> validationState = viewModel.getValidationState();
        // validationState is set to Processing before initiateCheckout is launched, so that state
        // is in place when the checkout work starts.
        validationState.setValue(Processing.INSTANCE);
        viewModel.initiateCheckout();
    }
}
