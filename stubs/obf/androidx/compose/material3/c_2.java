// Stand-in: the obfuscated holder of material3 components that code in compiled form calls:
// j = IconButton, e = HorizontalDivider (its JVM name is mangled, so it is looked up).
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    private c_2() {}

    public static void j(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Object content, Object composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, a_2.content(content), d_2.unwrap(composer), changed, defaults);
    }

    public static void e(Modifier modifier, float thickness, long color, Object composer, int changed, int defaults) {
        try {
            DividerKt.class.getMethod("HorizontalDivider-9IZ8Weo", Modifier.class, float.class, long.class, Composer.class, int.class, int.class)
                    .invoke(null, modifier, thickness, color, d_2.unwrap(composer), changed, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            // Only e goes through reflection: a checked exception from HorizontalDivider reaches
            // the caller inside IllegalStateException, not as it is, while j calls IconButton
            // directly.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
