/*
 * Chip model; icon and iconTint are resource ids, used only together.
 */
package ui.chip

data class ChipData(
    val label: String,
    val icon: Int? = null,
    val iconTint: Int? = null,
    val trailingHighlightedLabel: String? = null
)
