/*
 * Adapts a ShiftPageAction into a Kotlin no-argument function returning Unit.
 */
package app.shift.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import works.temper.temperAndroid.ui.shiftPage.ShiftPageAction;

public final class ShiftDetailsCallback implements Function0 {
    public final int callbackId;
    public final ShiftPageAction owner;

    public ShiftDetailsCallback(ShiftPageAction owner, int callbackId) {
        this.callbackId = callbackId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every callbackId, 0 or otherwise, runs owner.invoke() and returns Unit.INSTANCE.
        switch (this.callbackId) {
            case 0:
                this.owner.invoke();
                return Unit.INSTANCE;
            default:
                this.owner.invoke();
                return Unit.INSTANCE;
        }
    }
}
