package util

import androidx.compose.ui.Modifier

/** The empty Modifier that compiled layouts start from. */
object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}
