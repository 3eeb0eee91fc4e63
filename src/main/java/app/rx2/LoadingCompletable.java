/*
 * Maps the value of a SourceObservable to a CompletableSource through
 * LivenessChallengesLoadingPresenter.e, using the presenter's e field, and subscribes the given
 * observer to the result. If the source is a ScalarValueSource, its value is read at subscribe
 * time: a null value completes at once, and a thrown error is reported after an empty
 * subscription. Any other source is subscribed with a c_2 that wraps the observer and the
 * presenter.
 */
package app.rx2;

import app.textfield.Errors;

import scalar.ScalarValueSource;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.b_2;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading.LivenessChallengesLoadingPresenter;

import streams.SourceObservable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.mixed.c_2;

import java.util.Objects;

import observers.CompletionObserver;

public final class LoadingCompletable extends Completable {
    public final SourceObservable source;
    public final b_2 presenter;

    public LoadingCompletable(SourceObservable source, b_2 presenter) {
        this.source = source;
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.core.Completable
    public final void g(CompletionObserver atomicInteger) {
        Object value;

        CompletableSource completableSource;

        SourceObservable other = this.source;
        if (other instanceof ScalarValueSource) {
            ScalarValueSource scalarSource = (ScalarValueSource) other;

            try {
                value = scalarSource.get();
                if (value != null) {
                    completableSource = LivenessChallengesLoadingPresenter.e(this.presenter.e, value);
                    // A null mapper result throws here, inside the try, so it reaches the observer
                    // through onError rather than escaping.
                    Objects.requireNonNull(completableSource, "The mapper returned a null CompletableSource");
                } else {
                    completableSource = null;
                }
            } catch (Throwable exception) {
                // Fatal errors are rethrown. The observer gets onSubscribe before onError, as the
                // Rx protocol requires.
                Errors.throwIfFatal(exception);
                atomicInteger.onSubscribe(EmptyDisposable.INSTANCE);
                atomicInteger.onError(exception);
                return;
            }
            if (completableSource == null) {
                // An empty scalar source completes right away
                atomicInteger.onSubscribe(EmptyDisposable.INSTANCE);
                atomicInteger.onComplete();
                return;
            } else {
                // The observer is subscribed directly to the mapped source, so that source sends
                // its own onSubscribe and terminal signal.
                completableSource.b(atomicInteger);
            }
        } else {
            other.c(new c_2(atomicInteger, this.presenter));
        }
    }
}
