/*
 * Holds two no-argument callbacks and an int and exposes them as a two-argument function over a
 * Composer and an Integer. Variant 0 passes both callbacks, in stored order, to
 * TimelineComposables.ActionButtons, and any other variant passes them to
 * ButtonRowComposables.ButtonRow.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

public final class ActionPairLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Function0 EndofLeasingLambda;
    public final Function0 leaseETAReminderLambda;
    public final int shortcutScreenLambda;

    /**
     * The first callback reaches the target as its first argument and the second as its second, so
     * swapping them here swaps them in the rendered composable.
     */
    public ActionPairLambda(Function0 onClick, Function0 onSaveLater, int i, int i2) {
        this.variant = i2;
        this.EndofLeasingLambda = onClick;
        this.leaseETAReminderLambda = onSaveLater;
        this.shortcutScreenLambda = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                compose.Composer composer = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                Function0 function0 = this.EndofLeasingLambda;
                Function0 function02 = this.leaseETAReminderLambda;
                // A stored 2 becomes 3 after the OR, and the result becomes the last argument.
                int y = compose.ComposeUtils.updateChangedFlags(this.shortcutScreenLambda | 1);
                app.profile.screens.TimelineComposables.ActionButtons(function0, function02, composer, y);
                return kotlin.Unit.INSTANCE;
            default:
                compose.Composer composer2 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                Function0 function03 = this.EndofLeasingLambda;
                Function0 function04 = this.leaseETAReminderLambda;
                int y2 = compose.ComposeUtils.updateChangedFlags(this.shortcutScreenLambda | 1);
                app.http.ButtonRowComposables.ButtonRow(function03, function04, composer2, y2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
