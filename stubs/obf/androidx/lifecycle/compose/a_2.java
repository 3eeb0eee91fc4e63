// Stand-in: lifecycle-runtime-compose's FlowExtKt under its obfuscated name, as code in compiled
// form calls it: a = collectAsStateWithLifecycle(flow, initial) with the default owner, state and
// context.
package androidx.lifecycle.compose;

import androidx.compose.runtime.State;
import androidx.compose.runtime.d_2;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.Flow;

public final class a_2 {
    private a_2() {}

    public static State a(Flow flow, Object initial, Object composer, int changed) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, initial, (LifecycleOwner) null, null, null, d_2.unwrap(composer), changed, 14);
    }
}
