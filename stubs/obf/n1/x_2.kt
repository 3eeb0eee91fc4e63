// Stand-in: Compose's Color boxed under its obfuscated name, for code in compiled form: a holds the
// packed colour value; b(color, alpha) is copy(alpha = alpha) on a packed value.
package n1

import androidx.compose.ui.graphics.Color

class x_2(@JvmField val a: Long) {
    val color: Color get() = Color(a.toULong())

    companion object {
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
