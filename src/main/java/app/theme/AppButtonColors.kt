/*
 * Holds a button's colours: a d_2 built from four colours, two optional outline colours and a
 * ripple colour. The companion factory builds an instance from packed Long values for Java
 * callers, and takes each outline from an x_2's color property, so a null x_2 leaves that outline
 * null.
 */
package app.theme

import S0.d_2
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import n1.x_2

@Stable
data class AppButtonColors(
  val buttonColors: d_2,
  val buttonOutline: Color?,
  val buttonDisabledOutline: Color?,
  val rippleColor: Color
) {
  /**
   * The printed label differs from the class name, so searching logs for the class name will not
   * find these lines.
   */
  override fun toString(): String =
    "TemperButtonColors(buttonColors=" + buttonColors + ", buttonOutline=" + buttonOutline +
      ", buttonDisabledOutline=" + buttonDisabledOutline + ", rippleColor=" + rippleColor + ")"

  /**
   * Color(ULong) reads the bits as an already packed Compose colour, so each Long must carry that
   * packed form and not a plain ARGB int; toULong keeps the bit pattern of negative Longs
   * unchanged.
   */
  companion object {
    /** The set from packed colour values, for the theme's Java code ([ColorScheme]). */
    @JvmStatic
    fun of(
      container: Long, content: Long, disabledContainer: Long, disabledContent: Long,
      outline: x_2?, disabledOutline: x_2?, ripple: Long
    ): AppButtonColors = AppButtonColors(
      d_2(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong())),
      outline?.color, disabledOutline?.color, Color(ripple.toULong())
    )
  }
}
