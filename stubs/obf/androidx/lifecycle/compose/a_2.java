// Stand-in: lifecycle-runtime-compose's FlowExt under its obfuscated name, as code in compiled form
// calls it: a = collectAsStateWithLifecycle(flow, initialValue) with the composition's lifecycle
// owner, collecting while STARTED.
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.d_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class a_2 {
    private a_2() {}

    public static State a(Flow flow, Object initial, Object composer, int changed) {
        Composer real = d_2.unwrap(composer);
        LifecycleOwner owner = (LifecycleOwner) real.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return FlowExtKt.collectAsStateWithLifecycle(flow, initial, owner, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, real, changed, 0);
    }
}
