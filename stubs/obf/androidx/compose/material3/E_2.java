// Stand-in: material3's IconKt under its obfuscated name; a is Icon(painter or vector, ...) with
// the compiled signature, handed on to the real function (its JVM name is mangled, so it is looked up).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class E_2 {
    private E_2() {}

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int defaults) {
        icon(Painter.class, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void a(ImageVector vector, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int defaults) {
        icon(ImageVector.class, vector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    private static void icon(Class<?> type, Object image, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int defaults) {
        try {
            IconKt.class.getMethod("Icon-ww6aTOc", type, String.class, Modifier.class, long.class, Composer.class, int.class, int.class)
                    .invoke(null, image, contentDescription, modifier, tint, d_2.unwrap(composer), changed, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            // A checked exception thrown by Icon comes out wrapped in IllegalStateException,
            // unlike a direct call, which passes it through; a failed lookup gives
            // IllegalStateException too.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
