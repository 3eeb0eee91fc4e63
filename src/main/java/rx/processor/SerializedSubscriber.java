/*
 * Serializes the signals sent to a processor so that only one thread calls into it at a time. Each
 * signal method checks the volatile done flag. Then, under this object's lock, it either claims
 * emitting and calls the processor itself, or stores the signal in queue when another thread is
 * already emitting. onNext and onSubscribe then run drainLoop, and subscribers of this Flowable
 * are passed straight to the processor.
 */
package rx.processor;

import app.flow.FlowableSubscriber;
import app.http.RxPlugins;
import app.reactive.Subscription;

import io.reactivex.rxjava3.internal.util.NotificationLite;

public final class SerializedSubscriber extends ProcessorFlowable {
    /**
     * Guarded by this object's lock; true while one thread holds the right to call the processor.
     */
    public boolean emitting;
    /**
     * Created on demand under the lock, and set back to null each time drainLoop takes it.
     */
    public io.reactivex.rxjava3.internal.util.a_2 queue;
    public volatile boolean done;
    public final io.reactivex.rxjava3.processors.a_2 processor;

    public SerializedSubscriber(io.reactivex.rxjava3.processors.a_2 processor) {
        this.processor = processor;
    }

    @Override
    public final void onComplete() {
        // Unlocked fast path; done is checked again under the lock because another thread may
        // finish in between.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // Another thread holds emitting, so completion is stored in the queue as
            // NotificationLite.COMPLETE instead of calling the processor here.
            if (this.emitting) {
                io.reactivex.rxjava3.internal.util.a_2 pending = this.queue;
                if (pending == null) {
                    pending = new io.reactivex.rxjava3.internal.util.a_2();
                    this.queue = pending;
                }
                pending.b(NotificationLite.COMPLETE);
                return;
            }
            this.emitting = true;
        }
        this.processor.a();
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                io.reactivex.rxjava3.internal.util.a_2 pending = this.queue;
                if (pending == null) {
                    pending = new io.reactivex.rxjava3.internal.util.a_2();
                    this.queue = pending;
                }
                pending.b(value);
                return;
            }
            this.emitting = true;
        }
        this.processor.d(value);
        drainLoop();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Stays true when done is already set, so a late subscription is cancelled instead of
        // passed on.
        boolean cancel = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        io.reactivex.rxjava3.internal.util.a_2 pending = this.queue;
                        if (pending == null) {
                            pending = new io.reactivex.rxjava3.internal.util.a_2();
                            this.queue = pending;
                        }
                        pending.b(NotificationLite.subscription(subscription));
                        return;
                    }
                    this.emitting = true;
                    cancel = false;
                }
            }
        }
        if (cancel) {
            subscription.cancel();
        } else {
            this.processor.g(subscription);
            drainLoop();
        }
    }

    @Override
    public final void subscribeActual(FlowableSubscriber flowableSubscriber) {
        this.processor.b(flowableSubscriber);
    }

    /**
     * Takes the whole queue under the lock and hands it to the processor outside the lock, so
     * signals arriving meanwhile start a fresh queue. Emitting is cleared only in the same locked
     * step that finds no queue, so no signal can be stored after the last check and left
     * unhandled.
     */
    public final void drainLoop() {
        while (true) {
            io.reactivex.rxjava3.internal.util.a_2 pending;
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            pending.a(this.processor);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Errors after termination go to RxPlugins.onError instead of the processor.
        if (this.done) {
            RxPlugins.onError(th);
            return;
        }
        boolean alreadyDone;
        synchronized (this) {
            alreadyDone = true;
            if (!this.done) {
                this.done = true;
                if (this.emitting) {
                    io.reactivex.rxjava3.internal.util.a_2 pending = this.queue;
                    if (pending == null) {
                        pending = new io.reactivex.rxjava3.internal.util.a_2();
                        this.queue = pending;
                    }
                    // overwrite the first queued notification with the error
                    pending.a[0] = NotificationLite.error(th);
                    return;
                }
                this.emitting = true;
                alreadyDone = false;
            }
        }
        if (alreadyDone) {
            RxPlugins.onError(th);
            return;
        }
        this.processor.onError(th);
    }
}
