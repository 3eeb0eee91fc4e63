/*
 * Holds one event channel, made by MutableEventFlowFactory.create(-1, 6, null), for pushing and
 * observing navigation events. Producers call emit from a coroutine or tryEmit from plain code.
 * Consumers call throttledEvents, which wraps a read-only view of the same channel in
 * NavigationFlow$throttleFirst$1 inside a NavigationEventFlow.
 */
package works.temper.shared.navigation;

import app.flowmap.NavigationEventFlow;
import app.flowmap.ReadOnlyEventFlow;

import app.textfield.MutableEventFlowFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.d_2;

public final class NavigationFlow {

    public final kotlinx.coroutines.channels.a_2 events = MutableEventFlowFactory.create(-1, 6, null);

    public final NavigationEventFlow throttledEvents() {
        ReadOnlyEventFlow readOnlyEventFlow = d_2.s(this.events);
        NavigationFlow$throttleFirst$1 navigationFlow$throttleFirst$1 = new NavigationFlow$throttleFirst$1(readOnlyEventFlow, null);
        return new NavigationEventFlow(navigationFlow$throttleFirst$1);
    }

    /**
     * When s returns COROUTINE_SUSPENDED, that marker is passed back unchanged so the caller's
     * coroutine can be resumed later. Any other result is replaced by Unit.
     */
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.events.s(obj, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Object obj) {
        this.events.q(obj);
    }
}
