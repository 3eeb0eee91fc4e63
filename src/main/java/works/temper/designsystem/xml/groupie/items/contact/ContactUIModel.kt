package works.temper.designsystem.xml.groupie.items.contact

interface ContactUIModel {
    val name: Any // allowed types: Int for string res id, String for raw string
    /**
     * Shown as text and also passed to the click callback.
     */
    val contact: String
    val type: ContactType
}
