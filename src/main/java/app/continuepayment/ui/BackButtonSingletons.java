/*
 * Holds one static a_2, built once at class load from ContinuePaymentSlot.SecondaryButtonSlot with
 * a fixed key and false.
 */
package app.continuepayment.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class BackButtonSingletons {
    public static final a_2 backButtonLambda;

    static {
        ContinuePaymentSlot secondaryButtonSlot = ContinuePaymentSlot.SecondaryButtonSlot;
        backButtonLambda = new a_2(secondaryButtonSlot, -1885305381, false);
    }
}
