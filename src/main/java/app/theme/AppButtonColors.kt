package app.theme

import S0.d_2
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * The generated equals covers all four fields. A null outline is a valid value.
 */
@Stable
data class AppButtonColors(
  val buttonColors: d_2,
  val buttonOutline: Color?,
  val buttonDisabledOutline: Color?,
  val rippleColor: Color
) {
  /**
   * The printed label differs from the class name.
   */
  override fun toString(): String =
    "TemperButtonColors(buttonColors=" + buttonColors + ", buttonOutline=" + buttonOutline +
      ", buttonDisabledOutline=" + buttonDisabledOutline + ", rippleColor=" + rippleColor + ")"
}
