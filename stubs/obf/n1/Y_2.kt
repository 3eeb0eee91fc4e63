// Stand-in: the obfuscated holder of Compose's Color(...) builders, as code in compiled form calls
// them: d(argb as a long) and c(argb as an int), each giving the packed colour value.
package n1

import androidx.compose.ui.graphics.Color

object Y_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()
}
