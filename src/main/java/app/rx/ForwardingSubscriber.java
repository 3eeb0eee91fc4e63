/*
 * Bridges an Observer-style source to a FlowableSubscriber. It stores the source's Disposable,
 * hands itself to the downstream as its Subscription, and forwards every signal unchanged.
 * Cancelling disposes the source, while request does nothing, so the downstream cannot limit how
 * many items arrive.
 */
package app.rx;

import app.observers.FlowableSubscriber;
import app.observers.Observer;
import app.reactive.Subscription;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ForwardingSubscriber implements Observer, Subscription {
    public final FlowableSubscriber downstream;
    public Disposable upstream;

    public ForwardingSubscriber(FlowableSubscriber downstream) {
        this.downstream = downstream;
    }

    /**
     * Depends on onSubscribe having stored the Disposable; before that, upstream is null and this
     * call throws NullPointerException.
     */
    @Override 
    public final void cancel() {
        Disposable disposable = this.upstream;
        disposable.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        FlowableSubscriber s_forwardingSubscriber = this.downstream;
        s_forwardingSubscriber.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        FlowableSubscriber s_forwardingSubscriber = this.downstream;
        // Passes this rather than the Disposable, so the downstream cancels through cancel().
        s_forwardingSubscriber.onSubscribe(this);
    }

    @Override
    public final void onNext(Object obj) {
        FlowableSubscriber s_forwardingSubscriber = this.downstream;
        s_forwardingSubscriber.onNext(obj);
    }

    @Override
    public final void onComplete() {
        FlowableSubscriber s_forwardingSubscriber = this.downstream;
        s_forwardingSubscriber.onComplete();
    }

    @Override
    public final void request(long n) {
    }
}
