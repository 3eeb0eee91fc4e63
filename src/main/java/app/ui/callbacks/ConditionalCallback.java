/*
 * Zero-argument callback that runs the wrapped action only when the enabled flag is false and
 * returns Unit in either case.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
    public final int mode;
    public final boolean enabled;
    public final Function0 action;

    public ConditionalCallback(boolean z, Function0 function0, int index) {
        this.mode = index;
        this.enabled = z;
        this.action = function0;
    }

    /**
     * Mode 0 and every other mode run the same branch, so the mode never changes the outcome.
     */
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
