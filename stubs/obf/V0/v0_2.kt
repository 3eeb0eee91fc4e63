// Stand-in: a ProvidableCompositionLocal under its obfuscated name, built from the factory of
// its default value; a(value) provides it.
package V0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class v0_2(defaultFactory: Function0<Any?>) {
    @JvmField val real: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)

    fun a(value: Any?): a0_2 = a0_2(real provides value)
}
