/*
 * Holds a four-thread pool made with PriorityThreadFactory(2) and a Handler slot that
 * MainThreadExecutor.post fills under lock. createHandler picks how to build a Handler for a
 * looper by platform level, using AppearanceModelCompanion.createAsync from API 28 on.
 */
package threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.http.ExecutorBase;
import app.task.util.PriorityThreadFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerHolder extends ExecutorBase
{
    public final ExecutorService executor;
    /**
     * volatile so that other threads see the Handler from the double-checked fill in
     * MainThreadExecutor.post fully built.
     */
    public volatile Handler handler;
    public final Object lock;
    
    public MainHandlerHolder() {
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(4, new PriorityThreadFactory(2));
    }
    
    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AppearanceModelCompanion.createAsync(looper);
        }
        // Older releases: reflective three-argument constructor, falling back to a plain handler
        try {
            // Passes the looper, a null callback and true for the boolean parameter.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        }
        catch (final InvocationTargetException ex) {}
        catch (final IllegalAccessException ex) {}
        catch (final NoSuchMethodException ex2) {}
        catch (final InstantiationException ex3) {}
        // Reached only after one of the four caught reflective exceptions; any other exception
        // propagates.
        return new Handler(looper);
    }
}
