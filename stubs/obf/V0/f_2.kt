// Stand-in: Composer.Companion under its obfuscated name; a is the Empty sentinel.
package V0

import androidx.compose.runtime.Composer

object f_2 {
    @JvmField val a: Any = Composer.Empty
}
