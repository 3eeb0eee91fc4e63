package app.rx;

import app.fuseable.ScalarSupplier;
import app.observers.FlowableSubscriber;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription;

public final class ScalarSupplierFlowable<T> extends Flowable<T> implements ScalarSupplier {

    /** The supplied value. */
    public final T value;

    /**
     * Constructor that stores the supplied value.
     * @param value the value to emit
     */
    public ScalarSupplierFlowable(T value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(FlowableSubscriber s) {
        // The ScalarSubscription emits the value once demand arrives, then completes.
        ScalarSubscription<T> subscription = new ScalarSubscription<>(s, this.value);
        s.onSubscribe(subscription);
    }

    /**
     * Exposes the value directly, so callers can read it without subscribing.
     */
    @Override
    public final T get() {
        return this.value;
    }
}
