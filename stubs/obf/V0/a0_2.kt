// Stand-in: ProvidedValue under its obfuscated name.
package V0

import androidx.compose.runtime.ProvidedValue

class a0_2(@JvmField val real: ProvidedValue<*>)
