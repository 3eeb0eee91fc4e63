/*
 * Exposes a SourceFlowable as a Single. Each subscriber is wrapped in a SingleElementObserver
 * subscribed to the source, so the Single succeeds with the source's only item. fuseToFlowable
 * hands the same source to a Flowable operator instead.
 */
package app.rx;

import app.fuseable.FlowableConvertible;
import app.observers.SingleObserver;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

public final class SingleFlowableAdapter extends Single implements FlowableConvertible {
    public final SourceFlowable repository;

    public SingleFlowableAdapter(SourceFlowable publisher) {
        this.repository = publisher;
    }

    @Override 
    public final void subscribeActual(SingleObserver subscriber1) {
        SingleElementObserver subscr = new SingleElementObserver(subscriber1);
        this.repository.subscribe(subscr);
    }

    @Override 
    public final Flowable fuseToFlowable() {
        return new io.reactivex.rxjava3.internal.operators.flowable.m_2(this.repository);
    }
}
