package util

import androidx.compose.ui.Alignment

/** The horizontal alignments that compiled column layouts read. */
object Alignments {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}
