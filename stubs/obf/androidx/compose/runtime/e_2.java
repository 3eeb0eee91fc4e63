// Stand-in: the obfuscated holder of runtime helpers that code in compiled form calls:
// b = CompositionLocalProvider, o = Updater.set, c/d = collectAsState.
package androidx.compose.runtime;

import V0.a0_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class e_2 {
    private e_2() {}

    public static void b(a0_2[] values, Function2 content, Object composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = values[i].real;
        CompositionLocalKt.CompositionLocalProvider(real, content, d_2.unwrap(composer), changed);
    }

    @SuppressWarnings("unchecked")
    public static void o(Object wrapped, Object value, Function2 block) {
        Composer composer = d_2.unwrap(wrapped);
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static State c(Flow flow, Object initial, CoroutineContext context, Object composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, d_2.unwrap(composer), changed, defaults);
    }

    public static State d(StateFlow flow, Object composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, d_2.unwrap(composer), changed, 1);
    }
}
