package works.temper.designsystem.xml.groupie.items.sectionheader

/**
 * Model for sections that need a title to display. [SectionHeaderType].
 * The headerType defines what title text and style to use
 * */
interface SectionUIModel {
    /**
     * Read on every bind, and HeaderItem ids come from the implementing model's hashCode.
     */
    val headerType: SectionHeaderType
}
