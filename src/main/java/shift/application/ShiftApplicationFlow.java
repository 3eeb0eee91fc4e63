package shift.application;

import app.flowmap.StateFlowFactory;
import app.flowmap.SubstitutionUiStateFlow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.n_2;

public final class ShiftApplicationFlow {
    /**
     * With DROP_OLDEST, emitting into a full buffer discards the oldest pending event and does not
     * suspend the emitter.
     */
    public final n_2 events = StateFlowFactory.create(0, 1, BufferOverflow.DROP_OLDEST);
    public final SubstitutionUiStateFlow eventFlow = kotlinx.coroutines.flow.d_2.a(this.events);
}
