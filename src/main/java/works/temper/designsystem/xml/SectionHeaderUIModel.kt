/*
 * Holds one section header type in a data class, so it counts as both a UIModel and a
 * SectionUIModel.
 */
package works.temper.designsystem.xml

import works.temper.designsystem.xml.groupie.items.sectionheader.SectionHeaderType
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionUIModel

data class SectionHeaderUIModel(
    override val headerType: SectionHeaderType
) : UIModel(), SectionUIModel
