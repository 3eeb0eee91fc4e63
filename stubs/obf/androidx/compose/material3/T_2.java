// Stand-in: material3's ScaffoldKt under its obfuscated name; a is Scaffold(...) with the compiled
// signature, handed on to the real function (its JVM name is mangled, so it is looked up).
package androidx.compose.material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class T_2 {
    private T_2() {}

    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets,
            Object content, Object composer, int changed, int defaults) {
        try {
            ScaffoldKt.class.getMethod("Scaffold-TvnljyQ", Modifier.class, Function2.class, Function2.class, Function2.class,
                    Function2.class, int.class, long.class, long.class, WindowInsets.class, Function3.class, Composer.class,
                    int.class, int.class)
                    .invoke(null, modifier, a_2.content(topBar), a_2.content(bottomBar), a_2.content(snackbarHost),
                            a_2.content(floatingActionButton), floatingActionButtonPosition, containerColor, contentColor,
                            contentWindowInsets, content, d_2.unwrap(composer), changed, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            // Scaffold's checked exceptions arrive here wrapped in IllegalStateException rather
            // than unchanged as from a direct call, and a failed lookup of the mangled name throws
            // IllegalStateException as well.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
