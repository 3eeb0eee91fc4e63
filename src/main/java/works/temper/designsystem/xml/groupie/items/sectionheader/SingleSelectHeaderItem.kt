/*
 * Binds like HeaderItem but inflates item_single_select_header, which must hold the views of
 * ItemSectionHeaderBinding.
 */
package works.temper.designsystem.xml.groupie.items.sectionheader

import works.temper.designsystem.R

class SingleSelectHeaderItem(
    sectionHeaderUIModel: SectionUIModel,
) : HeaderItem(sectionHeaderUIModel) {
    override fun getLayout(): Int = R.layout.item_single_select_header
}
