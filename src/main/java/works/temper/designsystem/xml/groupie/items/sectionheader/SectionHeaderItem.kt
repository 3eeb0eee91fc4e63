/*
 * Keeps HeaderItem's binding and equality and returns the same item_section_header layout as
 * HeaderItem.
 */
package works.temper.designsystem.xml.groupie.items.sectionheader

import works.temper.designsystem.R

class SectionHeaderItem(
    private val sectionHeaderUIModel: SectionUIModel,
) : HeaderItem(sectionHeaderUIModel) {
    override fun getLayout(): Int = R.layout.item_section_header
}
