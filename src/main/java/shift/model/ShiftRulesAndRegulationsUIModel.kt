package shift.model

import androidx.annotation.ColorRes
import app.http.StringResources
import listitem.ShiftListItem
import ui.deductions.DeductionItemsProvider

/**
 * The primary constructor is private, so each instance can only be built from a type and gets the
 * same colours.
 */
data class ShiftRulesAndRegulationsUIModel private constructor(
    @get:ColorRes
    override val textColor: Int,
    @get:ColorRes
    override val iconTint: Int,
    override val type: StringResources,
) : DeductionItemsProvider, ShiftListItem() {
    // Text and icon colours are fixed; only the type varies.
    constructor(type: StringResources) : this(R.color.cherry_sorbet, R.color.cm_white, type)
}
