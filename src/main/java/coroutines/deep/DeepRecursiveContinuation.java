/*
 * A continuation that doubles as a deep-recursive scope. A call through it runs nothing: it parks
 * its argument and continuation in fields and reports suspension. Resuming clears the parked
 * continuation and stores the delivered result in value, so a non-null continuation means a call
 * is waiting.
 */
package coroutines.deep;

import kotlin.DeepRecursiveScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

public final class DeepRecursiveContinuation extends DeepRecursiveScope implements Continuation {

    public Function3 block;

    public Continuation continuation;
    public Unit argument;
    public Object value;

    public DeepRecursiveContinuation(int size) {
        super(size);
    }

    @Override
    public final CoroutineSingletons a(Unit argument, Continuation continuation) {
        this.continuation = continuation;
        this.argument = argument;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // value receives the raw result object, which may carry a failure as with any
        // Continuation.
        this.continuation = null;
        this.value = obj;
    }
}
