/*
 * Process-wide executor that posts Runnables to a Handler on the main Looper, which runs them on
 * the main thread. getInstance creates the single instance on first use, and post builds the
 * Handler through MainHandlerHolder.createHandler on its first call.
 */
package threading;

import android.os.Looper;

import app.http.ExecutorBase;

import dispatch.DispatchAction;

public final class MainThreadExecutor extends ExecutorBase
{
    public static final DispatchAction mainPoster;
    public static volatile MainThreadExecutor singletonInstance;
    public final MainHandlerHolder handlerHolder;
    
    static {
        mainPoster = new DispatchAction(1);
    }
    
    public MainThreadExecutor() {
        this.handlerHolder = new MainHandlerHolder();
    }
    
    /**
     * Double-checked locking: once the volatile field is set, calls return without synchronizing,
     * and concurrent first calls still construct only one instance.
     */
    public static MainThreadExecutor getInstance() {
        if (MainThreadExecutor.singletonInstance != null) {
            return MainThreadExecutor.singletonInstance;
        }
        synchronized (MainThreadExecutor.class) {
            if (MainThreadExecutor.singletonInstance == null) {
                MainThreadExecutor.singletonInstance = new MainThreadExecutor();
            }
            return MainThreadExecutor.singletonInstance;
        }
    }
    
    public final void post(final Runnable runnable) {
        final MainHandlerHolder handlerHolder = this.handlerHolder;
        // The main-thread handler is created lazily on first use
        if (handlerHolder.handler == null) {
            synchronized (handlerHolder.lock) {
                if (handlerHolder.handler == null) {
                    handlerHolder.handler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The runnable is queued, not run, so post returns before it executes.
        handlerHolder.handler.post(runnable);
    }
}
