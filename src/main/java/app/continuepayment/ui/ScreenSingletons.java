/*
 * Builds two static a_2 wrappers once at class load. One wraps BackButtonComposable.instance and
 * the other wraps the error snackbar slot from ContinuePaymentSlot, each with its own fixed key
 * and false.
 */
package app.continuepayment.ui;

import androidx.compose.runtime.internal.a_2;

import kotlin.jvm.functions.Function3;

public abstract class ScreenSingletons {
    public static final a_2 backButtonLambda;
    public static final a_2 optionLambda;

    static {
        BackButtonComposable instance = BackButtonComposable.instance;
        backButtonLambda = new a_2(instance, -1496211639, false);
        Function3 errorSnackbarSlot = ContinuePaymentSlot.INSTANCE.getErrorSnackbarSlot();
        optionLambda = new a_2(errorSnackbarSlot, -80793381, false);
    }
}
