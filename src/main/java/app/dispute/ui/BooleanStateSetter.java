/*
 * Wraps a MutableBooleanState in a no-argument Kotlin function whose kind fixes what invoke
 * writes: a constant false, a constant true, or the negation of the current value. Each call
 * writes the state once and returns Unit.
 */
package app.dispute.ui;

import runtime.MutableBooleanState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    public final MutableBooleanState state;
    public final int kind;

    public BooleanStateSetter(MutableBooleanState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 3, 4 and 6 write false, kinds 1, 2 and 5 write true, and kind 7 and every other
        // value toggle.
        switch(this.kind) {
            case 0: {
                Boolean boolean0 = Boolean.FALSE;
                this.state.setValue(boolean0);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean boolean1 = Boolean.TRUE;
                this.state.setValue(boolean1);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean boolean2 = Boolean.TRUE;
                this.state.setValue(boolean2);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                // Reads and then writes the same state, so two calls in a row restore it: false
                // becomes true, then false again. A null stored value throws NullPointerException
                // when it is unboxed for the negation.
                MutableBooleanState state = this.state;
                state.setValue(!((Boolean)state.getValue()));
                return Unit.INSTANCE;
            }
            default: {
                MutableBooleanState state = this.state;
                state.setValue(!((Boolean)state.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
