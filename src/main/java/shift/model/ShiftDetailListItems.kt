package shift.model

import androidx.annotation.StringRes
import shiftlist.ShiftListItem
import works.temper.designsystem.xml.groupie.items.chipui.ChipUIModel
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionHeaderType
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionUIModel

/** A status line of the shift details: a title and the text under it. */
data class ActionLabelItem(
    @StringRes val actionTitleResource: Int,
    @StringRes val actionResource: Int,
) : ShiftListItem()

/** The contact section of a shift whose contact person left no number. */
class EmptyContactItem : ShiftListItem()

/** A section title of the shift details. */
data class ResourceHeaderItem(override val headerType: SectionHeaderType) : ShiftListItem(), SectionUIModel

/** The job's clothing regulations, one chip each. */
data class SkillsItem(override val chipList: List<String>) : ShiftListItem(), ChipUIModel
