/*
 * Compose content for the checkout payments FAQ sheet, chosen by switchIndex. Any index other than
 * 0 wraps the content in AppThemeProvider.ThemedContent, using a nested instance with index 0.
 * Index 0 builds three callbacks, each kept in the composer's slot and rebuilt only when the
 * fragment changes, and passes them to PaymentsFaqScreen.
 */
package app.ui.checkout;

import app.http.PaymentsFaqComposables;

import app.theme.AppThemeProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import works.temper.shiftdetail.ui.checkout.paymentProcessInfo.CheckoutPaymentsFAQFragment;
import works.temper.shiftdetail.ui.checkout.paymentProcessInfo.CheckoutPaymentsFaqAction;

public final class CheckoutPaymentsFAQContent implements Function2 {
    public final int switchIndex;
    public final CheckoutPaymentsFAQFragment fragment;

    public CheckoutPaymentsFAQContent(CheckoutPaymentsFAQFragment fragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerLike, Object value) {
		switch (this.switchIndex) {
		case 0:
			{
				// If the low two bits of value equal 2 and x() returns true, K() is called in
				// place of building the screen.
				if ((((Number) value).intValue() & 3) == 2 && ((d_2) composerLike).x()) {
					((d_2) composerLike).K();
				} else {
					((d_2) composerLike).Q(-1421491982);
					boolean changed = ((d_2) composerLike).h(this.fragment);
					Object cached = ((d_2) composerLike).G();
					// The stored callback is reused unless h reports the fragment changed or G
					// returns Composer.Companion.getEmpty(). In that case a new lambda is built
					// and stored with a0.
					if (changed || cached == Composer.Companion.getEmpty()) {
						// The sheet's close button dismisses it.
						CheckoutPaymentsFAQFragment sheet = this.fragment;
						cached = (Function0) () -> {
							sheet.dismiss();
							return Unit.INSTANCE;
						};
						((d_2) composerLike).a0(cached);
					}
					Function0 function0 = (Function0) cached;
					((d_2) composerLike).p(false);
					((d_2) composerLike).Q(-1421490230);
					boolean changed2 = ((d_2) composerLike).h(this.fragment);
					Object cached2 = ((d_2) composerLike).G();
					if (changed2 || cached2 == Composer.Companion.getEmpty()) {
						// Action indices 0 and 1 tell the second and third callbacks apart.
						// PaymentsFaqScreen receives them by position, after the dismiss callback.
						cached2 = new CheckoutPaymentsFaqAction(this.fragment, 0);
						((d_2) composerLike).a0(cached2);
					}
					Function0 function02 = (Function0) cached2;
					((d_2) composerLike).p(false);
					((d_2) composerLike).Q(-1421486702);
					boolean changed3 = ((d_2) composerLike).h(this.fragment);
					Object cached3 = ((d_2) composerLike).G();
					if (changed3 || cached3 == Composer.Companion.getEmpty()) {
						cached3 = new CheckoutPaymentsFaqAction(this.fragment, 1);
						((d_2) composerLike).a0(cached3);
					}
					Function0 function03 = (Function0) cached3;
					((d_2) composerLike).p(false);
					PaymentsFaqComposables.PaymentsFaqScreen(null, function0, function02, function03, (d_2) composerLike, 0);
				}
				return Unit.INSTANCE;
			}
		default:
			{
				if ((((Number) value).intValue() & 3) == 2 && ((d_2) composerLike).x()) {
					((d_2) composerLike).K();
				} else {
					// The theme wraps a lambda over a new index-0 instance, so the screen and its
					// callbacks are built inside the theme.
					AppThemeProvider.ThemedContent(null, ComposableLambdas.composableLambda(-2057738045, (Composer) composerLike, new CheckoutPaymentsFAQContent(this.fragment, 0)), (d_2) composerLike, 48);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
