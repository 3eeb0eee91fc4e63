/*
 * Shift list row that pairs the count of given endorsements with the total skill count and an
 * endorsement state.
 */
package app.options

import items.ShiftListItem
import works.temper.jobpage.ui.uimodel.SkillEndorsementInfoUIModel.EndorsementState

data class SkillEndorsementInfoUIModel(
    val id: String,
    val givenEndorsementCount: Int,
    val totalSkillCount: Int,
    val state: EndorsementState
) : ShiftListItem()
