/*
 * Adapts an ActionCallback into a no-argument Kotlin function: invoke casts the callback to
 * ActionHandler, calls perform and returns Unit, whatever the kind.
 */
package app.dispute.ui;

import actions.ActionCallback;
import actions.ActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallbackRunner implements Function0 {
    public final ActionCallback callback;
    public final int kind;

    public ActionCallbackRunner(ActionCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind, including any value other than 0 or 1, runs the same cast and perform, so a
        // callback that is not an ActionHandler throws ClassCastException here.
        switch(this.kind) {
            case 0: {
                ((ActionHandler)this.callback).perform();
                return Unit.INSTANCE;
            }
            case 1: {
                ((ActionHandler)this.callback).perform();
                return Unit.INSTANCE;
            }
            default: {
                ((ActionHandler)this.callback).perform();
                return Unit.INSTANCE;
            }
        }
    }
}
