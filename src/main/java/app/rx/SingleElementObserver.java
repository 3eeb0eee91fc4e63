/*
 * Reduces a Flowable to a single result. It requests every item, keeps the first, and on
 * completion reports it with onSuccess, or NoSuchElementException if nothing arrived. A second
 * item cancels upstream and fails with IllegalArgumentException. After that, the done flag drops
 * later signals and sends late errors to the global error handler.
 */
package app.rx;

import app.observers.FlowableSubscriber;
import app.observers.SingleObserver;
import app.reactive.Subscription;
import app.util.ErrorHandler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class SingleElementObserver implements FlowableSubscriber, Disposable {
    public final SingleObserver downstream;
    public Object value;
    public Subscription upstream;
    public boolean done;

    public SingleElementObserver(SingleObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        Subscription subscriber = this.upstream;
        // Validation accepts the subscription only when none is set yet, so a second onSubscribe
        // is rejected.
        if (SubscriptionHelper.validate(subscriber, s)) {
            this.upstream = s;
            SingleObserver sub = this.downstream;
            sub.onSubscribe(this);
            Subscription subscriber_ = s;
            // Requests without limit, because it must see whether a second element follows the
            // first.
            subscriber_.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        // A non-null stored value marks that one element has already been seen, so this check
        // tells the first item apart from a second.
        if (this.value == null) {
            this.value = value;
            return;
        }
        this.done = true;
        // Cancelling and storing CANCELLED before the error is signalled stops further items and
        // makes isDisposed report true.
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
        SingleObserver downstream = this.downstream;
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Sequence contains more than one element!");
        downstream.onError(illegalArgumentException);
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            ErrorHandler.onError(th);
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        SingleObserver downstream = this.downstream;
        downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        Object object = this.value;
        // Clears the field so the value is not kept after it is handed downstream.
        this.value = null;
        if (object == null) {
            object = null;
        }
        SingleObserver downstream = this.downstream;

        // For example, a source that emits 5 and then completes yields onSuccess(5), and one that
        // completes with no items yields NoSuchElementException.
        if (object != null) {
            downstream.onSuccess(object);
        }
        else {
            downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public final boolean isDisposed() {
        Subscription subscription = this.upstream;
        return subscription == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void dispose() {
        Subscription subscription = this.upstream;
        subscription.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }
}
