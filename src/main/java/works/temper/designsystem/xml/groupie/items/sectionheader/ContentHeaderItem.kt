package works.temper.designsystem.xml.groupie.items.sectionheader

import works.temper.designsystem.R

/**
 * Section header with a style adjusted to be used in a vertical list with cards
 * */
class ContentHeaderItem(
    private val sectionHeaderUIModel: SectionUIModel,
) : HeaderItem(sectionHeaderUIModel) {
    /**
     * Binding is inherited, so this layout must contain the views ItemSectionHeaderBinding
     * expects.
     */
    override fun getLayout(): Int = R.layout.item_content_header
}
