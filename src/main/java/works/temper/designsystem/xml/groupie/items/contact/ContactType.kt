package works.temper.designsystem.xml.groupie.items.contact

/** How a contact's value is reached when its row is tapped. */
enum class ContactType {
    PHONE,
    EMAIL,
}
