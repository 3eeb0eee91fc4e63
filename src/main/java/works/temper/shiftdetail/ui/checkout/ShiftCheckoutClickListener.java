package works.temper.shiftdetail.ui.checkout;

import checkout.CheckoutStateConstants;

import android.view.View;

import androidx.lifecycle.l_2;

import kotlinx.coroutines.flow.r_2;

import coroutines.CoroutineLaunchers;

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
        CheckoutStateConstants state = CheckoutStateConstants.INSTANCE;
        r_2 validationState = viewModel.validationState;
        validationState.getClass();
        // validationState is set to the CheckoutStateConstants instance before initiateCheckout is
        // launched, so that state is in place when the checkout work starts.
        validationState.k(null, state);
        CoroutineLaunchers.launch(l_2.f(viewModel), null, null, new ShiftCheckoutViewModel$initiateCheckout$1(viewModel, null), 3);
    }
}
