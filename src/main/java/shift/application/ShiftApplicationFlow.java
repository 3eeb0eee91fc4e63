/*
 * Holds a writable shared flow of application states, plus a read-only view of it for collectors.
 * With DROP_OLDEST, an emit on a full buffer discards the oldest pending value instead of
 * suspending.
 */
package shift.application;

import app.flowmap.StateFlowFactory;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class ShiftApplicationFlow {
    public final MutableSharedFlow<ShiftApplicationState> events = StateFlowFactory.create(0, 1, BufferOverflow.DROP_OLDEST);
    /**
     * Collectors get this view so that they cannot emit into events.
     */
    public final SharedFlow<ShiftApplicationState> eventFlow = FlowKt.asSharedFlow(this.events);
}
