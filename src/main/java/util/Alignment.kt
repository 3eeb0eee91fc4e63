package util

/** The Compose alignments that compiled layouts read. */
object Alignment {
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val topCenter: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopCenter
    @JvmField val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
}
