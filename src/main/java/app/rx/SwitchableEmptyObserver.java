/*
 * Relays only completion or error from a completable source to one of two downstream kinds, chosen
 * by i. With 0, the downstream is a FlowableSubscriber that uses this object as its Subscription;
 * otherwise it is an Observer that uses it as a Disposable. As a fused queue it reports itself
 * empty and poll yields null, so only the terminal signal ever reaches the downstream.
 */
package app.rx;

import app.fuseable.FuseableDisposable;
import app.fuseable.QueueSubscription;
import app.observers.CompletableObserver;
import app.observers.FlowableSubscriber;
import app.observers.Observer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SwitchableEmptyObserver implements CompletableObserver, QueueSubscription, FuseableDisposable {
    public Disposable upstream;
    // 0: downstream is a FlowableSubscriber, otherwise an Observer
    public final int i;
    public final Object downstream;

    public SwitchableEmptyObserver(Object obj, int i) {
        this.i = i;
        this.downstream = obj;
    }

    @Override 
    public final void onComplete() {
        int i = this.i;
        if (i != 0) {
            // Marks the upstream as disposed before the terminal call, and the error path does the
            // same.
            upstream = DisposableHelper.DISPOSED;
            ((Observer) this.downstream).onComplete();
            return;
        }
        upstream = DisposableHelper.DISPOSED;
        ((FlowableSubscriber) this.downstream).onComplete();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int i = this.i;
        if (i != 0) {
            // validate rejects a second Disposable when one is already set, keeping the first in
            // place.
            if (DisposableHelper.validate(this.upstream, disposable) == false) {
                return;
            }
            this.upstream = disposable;
            ((Observer) this.downstream).onSubscribe(this);
            return;
        }
        if (DisposableHelper.validate(this.upstream, disposable) == false) {
            return;
        }
        this.upstream = disposable;
        ((FlowableSubscriber) this.downstream).onSubscribe(this);
    }

    @Override
    public final boolean offer(Object obj) {
        // This stage carries no items, so nothing may be queued into it.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void clear() {
    }

    public final void complete() {
    }

    @Override
    public final void request(long n) {

    }

    @Override
    public final void cancel() {
        // Subscription-side cancel acts only in mode 0, where the downstream is a
        // FlowableSubscriber; Observer downstreams go through dispose() instead.
        int i = this.i;
        if (i != 0) {
            return;
        }
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        // Mirror of cancel: only non-zero modes dispose the upstream here.
        int i = this.i;
        if (i == 0) {
            return;
        }
        Disposable disposable = this.upstream;
        disposable.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.i;
        if (i != 0) {
            upstream = DisposableHelper.DISPOSED;
            ((Observer) this.downstream).onError(th);
            return;
        }
        upstream = DisposableHelper.DISPOSED;
        ((FlowableSubscriber) this.downstream).onError(th);
    }

    @Override
    public final Object poll() {
        return null;
    }

    /**
     * For example, a request of 3 (modes 1 and 2) yields 2, and a request of 1 yields 0, meaning
     * no fusion.
     */
    @Override
    public final int requestFusion(int i) {
        // Grants mode 2 only when it is requested.
        return i & 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    public final void onStart() {
    }

    @Override
    public final boolean isDisposed() {
        int i = this.i;
        // Checks for exactly 1 rather than any non-zero value, so mode 0 and any mode other than 1
        // report false.
        if (i == 1) {
            Disposable disposable = this.upstream;
            return disposable.isDisposed();
        }
        return false;
    }
}
