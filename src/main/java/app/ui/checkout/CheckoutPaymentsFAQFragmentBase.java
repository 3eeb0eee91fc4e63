package app.ui.checkout;

import android.content.Context;

import app.component.ComponentSource;

import works.temper.designsystem.xml.dialogFragments.RoundedCornerBottomSheetDialogFragment;
import works.temper.shiftdetail.ui.checkout.paymentProcessInfo.CheckoutPaymentsFAQFragment;
import works.temper.temperAndroid.TemperApplication;

/**
 * Sheet base for CheckoutPaymentsFAQFragment: its core component comes from the application.
 * injectFragment casts this to CheckoutPaymentsFAQFragment, so any other subclass fails.
 */
public abstract class CheckoutPaymentsFAQFragmentBase extends RoundedCornerBottomSheetDialogFragment implements ComponentSource {
    public boolean injected = false;

    @Override
    public final Object component() {
        return ((ComponentSource) requireActivity().getApplication()).component();
    }

    /**
     * The injected flag makes quatavanCore get assigned only on the first attach.
     */
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CheckoutPaymentsFAQFragment) this).quatavanCore = ((TemperApplication) requireContext().getApplicationContext()).getCoreComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }
}
