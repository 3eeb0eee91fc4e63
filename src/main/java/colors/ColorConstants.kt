package colors

import androidx.compose.ui.graphics.Color

/** Colours that code in compiled form reads as packed values. */
object ColorConstants {
    /** The screens' scaffold background: the design's white. */
    @JvmField
    val tertiary: Long = Color(0xFFFFFFFF).value.toLong()
}
