// Stand-in: Compose's Composer under its obfuscated name, as code in compiled form declares its
// composers; androidx.compose.runtime.d_2 is the one implementation.
package V0;

import androidx.compose.runtime.Composer;

public interface g_2 extends Composer {
}
