/*
 * Kotlin no-argument callback that calls one of two navigation methods on the stored fragment,
 * chosen by the int fixed at construction. It returns Unit.INSTANCE so Kotlin code can use it
 * where a () -> Unit lambda is expected.
 */
package works.temper.shiftdetail.ui.checkout.paymentProcessInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutPaymentsFaqAction implements Function0 {
    public final int branch;
    public final CheckoutPaymentsFAQFragment fragment;

    /**
     * The branch is fixed for the object's life, so each action needs its own instance.
     */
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
                checkoutPaymentsFAQFragment.goToFAQPage();
                return Unit.INSTANCE;
            }
            // Negative and large values land here too, since only 0 has its own case.
            default: {
                CheckoutPaymentsFAQFragment checkoutPaymentsFAQFragment2 = this.fragment;
                checkoutPaymentsFAQFragment2.goToTemplateClicked();
                return Unit.INSTANCE;
            }
        }
    }
}
