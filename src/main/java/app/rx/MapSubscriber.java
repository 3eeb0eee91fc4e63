/*
 * Map stage of a Flowable chain. Each item is either pushed through onNext or pulled through poll
 * when fused. It is run through the mapper and passed on, and a null result counts as an error.
 */
package app.rx;

import app.functions.Mapper;
import app.observers.FlowableSubscriber;
import app.reactive.Subscriber;
import app.subscribers.BasicFuseableSubscriber;

import java.util.Objects;

public final class MapSubscriber extends BasicFuseableSubscriber {
    public final Mapper mapper;

    public MapSubscriber(FlowableSubscriber downstream, Mapper mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public final int requestFusion(int i) {
        // The requested mode i is not used; 7 is always passed to the base class's negotiation.
        return transitiveBoundaryFusion(7);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        Object t = null;
        Subscriber s = this.downstream;
        try {
            Object apply = this.mapper.apply(obj);
            Objects.requireNonNull(apply, "The mapper function returned a null value.");
            t = apply;
        } catch (Throwable th) {
            fail(th);
            return;
        }
        s.onNext(t);
    }

    @Override
    public final Object poll() {
        // Fused path: the item is pulled from the shared queue and mapped here. An empty queue
        // returns null, and mapper errors propagate to the caller of poll.
        Object poll = this.queue.poll();
        if (poll != null) {
            Object apply = this.mapper.apply(poll);
            Objects.requireNonNull(apply, "The mapper function returned a null value.");
            return apply;
        }
        return null;
    }
}
