package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ui.chip.ChipContent
import ui.chip.ChipData

/** One chip: the [chip]'s icon, label and trailing badge on a rounded [color] background. */
@Composable
fun ChipItem(chip: ChipData, color: Color, style: TextStyle, padding: Dp) {
    Surface(color = color, shape = RoundedCornerShape(padding), content = ChipContent(padding, chip, style))
}
