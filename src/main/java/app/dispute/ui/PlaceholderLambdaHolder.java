package app.dispute.ui;

import androidx.compose.runtime.internal.a_2;

/**
 * Created once when the class loads and then shared.
 */
public abstract class PlaceholderLambdaHolder {
    public static final a_2 PLACEHOLDER_CONTENT;

    static {
        FeedbackSlotContent primaryButtonSlot = FeedbackSlotContent.primaryButtonSlot;
        PLACEHOLDER_CONTENT = new a_2(primaryButtonSlot, 151187272, false);
    }
}
