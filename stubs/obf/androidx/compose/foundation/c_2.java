// Stand-in: foundation's ImageKt under its obfuscated name; b is Image(painter, ...) with the
// compiled signature, handed on to the real function.
package androidx.compose.foundation;

import androidx.compose.runtime.d_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class c_2 {
    private c_2() {}

    public static void b(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Object composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, d_2.unwrap(composer), changed, defaults);
    }
}
