/*
 * Shift list row for one rules-and-regulations entry, read through DeductionItemsProvider with
 * default text and icon color resources.
 */
package app.options

import items.ShiftListItem
import app.http.StringResources
import ui.deductions.DeductionItemsProvider

data class JobRulesAndRegulationsUIModel(
    val textColor: Int = R.color.text_expertise,
    val iconTint: Int = R.color.light_gray,
    val type: StringResources
) : ShiftListItem(),
    DeductionItemsProvider {
    override val item: StringResources
        get() = type
    override val textRes: Int
        get() = textColor
    /**
     * imageRes comes from iconTint, so by default it holds a color resource rather than an image.
     */
    override val imageRes: Int
        get() = iconTint
}
