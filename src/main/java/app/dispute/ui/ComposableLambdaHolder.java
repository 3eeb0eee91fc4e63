/*
 * Builds two shared composable wrappers once, at class initialization: ICON_CONTENT around the
 * IconContentLambda singleton, and DISPUTE_CONTENT around FeedbackSlotContent's error snackbar
 * slot.
 */
package app.dispute.ui;

import androidx.compose.runtime.internal.a_2;

import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdaHolder {
    public static final a_2 DISPUTE_CONTENT;
    public static final a_2 ICON_CONTENT;

    static {
        IconContentLambda iconContent = IconContentLambda.INSTANCE;
        ICON_CONTENT = new a_2(iconContent, 2033036011, false);
        Function3 errorSnackbarSlot = FeedbackSlotContent.INSTANCE.getErrorSnackbarSlot();
        DISPUTE_CONTENT = new a_2(errorSnackbarSlot, -397871207, false);
    }
}
