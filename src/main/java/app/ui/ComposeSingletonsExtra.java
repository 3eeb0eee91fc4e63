/*
 * Wraps CloseButtonLambda.buttonContent once, when the class loads, in a static a_2 with a fixed
 * key and false.
 */
package app.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposeSingletonsExtra {

    public static final a_2 closeLambda;
    static {
        CloseButtonLambda closeButtonLambda = CloseButtonLambda.buttonContent;
        closeLambda = new a_2(closeButtonLambda, 258446612, false);
    }
}
