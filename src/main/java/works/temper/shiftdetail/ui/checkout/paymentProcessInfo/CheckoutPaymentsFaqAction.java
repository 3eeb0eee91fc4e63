package works.temper.shiftdetail.ui.checkout.paymentProcessInfo;

import androidx.lifecycle.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import xh.H_2;

/**
 * Zero-argument action for the checkout payments FAQ fragment. The branch value picks which
 * fragment job is built, and every call returns Unit.
 */
public final class CheckoutPaymentsFaqAction implements Function0 {
    public final int branch;
    public final CheckoutPaymentsFAQFragment fragment;

    public CheckoutPaymentsFaqAction(CheckoutPaymentsFAQFragment checkoutPaymentsFAQFragment, int i) {
        this.branch = i;
        this.fragment = checkoutPaymentsFAQFragment;
    }

    @Override
    public final Object invoke() {
        // Branch 0 opens the FAQ page, any other value handles the template click
        switch (this.branch) {
            case 0: {
                CheckoutPaymentsFAQFragment checkoutPaymentsFAQFragment = this.fragment;
                H_2.j(l_2.e(checkoutPaymentsFAQFragment), null, null, new CheckoutPaymentsFAQFragment$goToFAQPage$1(checkoutPaymentsFAQFragment, null), 3);
                return Unit.INSTANCE;
            }
            // Every nonzero branch lands here, negative values included.
            default: {
                CheckoutPaymentsFAQFragment checkoutPaymentsFAQFragment2 = this.fragment;
                H_2.j(l_2.e(checkoutPaymentsFAQFragment2), null, null, new CheckoutPaymentsFAQFragment$goToTemplateClicked$1(checkoutPaymentsFAQFragment2, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
