/*
 * Describes a rules-and-regulations info row as a ShiftListItem that implements
 * AdditionalInfoUIModel; the private primary constructor means callers pass only the type, and the
 * colours come from the secondary one.
 */
package shift.model

import androidx.annotation.ColorRes
import shiftlist.ShiftListItem
import works.temper.designsystem.xml.groupie.items.additionalinfo.AdditionalInfoTypes
import works.temper.designsystem.xml.groupie.items.additionalinfo.AdditionalInfoUIModel

data class ShiftRulesAndRegulationsUIModel private constructor(
    @get:ColorRes
    override val textColor: Int,
    @get:ColorRes
    override val iconTint: Int,
    override val type: AdditionalInfoTypes,
) : AdditionalInfoUIModel, ShiftListItem() {
    // Text and icon colours are fixed; only the type varies.
    constructor(type: AdditionalInfoTypes) : this(R.color.cherry_sorbet, R.color.cm_white, type)
}
