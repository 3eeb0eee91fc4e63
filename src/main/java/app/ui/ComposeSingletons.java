/*
 * Builds four a_2 wrappers once, when the class loads. Each pairs a shared lambda with a fixed
 * integer key and false. The first two wrap CloseButtonLambda instances, and the last two wrap
 * lambdas from ComposeLambda.Companion getters.
 */
package app.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposeSingletons {

    public static final a_2 titleLambda;

    public static final a_2 iconLambda;
    public static final a_2 tagLambda;
    public static final a_2 chipLambda;
    static {
        CloseButtonLambda closeButtonLambda = CloseButtonLambda.titleContent;
        // The wrappers are static final, so every reader shares one instance per slot.
        titleLambda = new a_2(closeButtonLambda, 1153829529, false);

        CloseButtonLambda closeButtonLambda2 = CloseButtonLambda.iconContent;
        iconLambda = new a_2(closeButtonLambda2, -713153894, false);

        // These two take their content from ComposeLambda, not CloseButtonLambda, so their drawing
        // is defined there.
        ComposeLambda composeLambda3 = ComposeLambda.Companion.getSecondaryButtonContent();
        tagLambda = new a_2(composeLambda3, -2002887431, false);

        ComposeLambda composeLambda4 = ComposeLambda.Companion.getSnackbarContent();
        chipLambda = new a_2(composeLambda4, 1844330607, false);
    }
}
