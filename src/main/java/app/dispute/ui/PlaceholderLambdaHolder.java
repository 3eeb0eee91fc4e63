/*
 * Builds PLACEHOLDER_CONTENT once, at class initialization, by wrapping FeedbackSlotContent's
 * primary button content in an a_2.
 */
package app.dispute.ui;

import androidx.compose.runtime.internal.a_2;

import kotlin.jvm.functions.Function3;

public abstract class PlaceholderLambdaHolder {
    public static final a_2 PLACEHOLDER_CONTENT;

    static {
        Function3 primaryButtonSlot = FeedbackSlotContent.INSTANCE.getPrimaryButtonContent();
        PLACEHOLDER_CONTENT = new a_2(primaryButtonSlot, 151187272, false);
    }
}
