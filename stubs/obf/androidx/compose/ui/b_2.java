// Stand-in: the obfuscated holder of materializeModifier; c(composer, modifier).
package androidx.compose.ui;

import androidx.compose.runtime.d_2;

public final class b_2 {
    private b_2() {}

    public static Modifier c(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(d_2.unwrap(composer), modifier);
    }
}
