/*
 * Adapts a one-argument callback that casts the stored MutableValue to
 * ParcelableSnapshotMutableFloatState and passes the received Float to j.
 */
package app.ui;

import runtime.MutableValue;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateSetter implements Function1 {
    public final int index;
    public final MutableValue state;

    public FloatStateSetter(MutableValue state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches do the same thing. A non-Float argument, or a state of another type,
        // throws ClassCastException.
        switch (this.index) {
            case 0:
                ((ParcelableSnapshotMutableFloatState) state).j(((Float) value).floatValue());
                return Unit.INSTANCE;
            default:
                ((ParcelableSnapshotMutableFloatState) state).j(((Float) value).floatValue());
                return Unit.INSTANCE;
        }
    }
}
