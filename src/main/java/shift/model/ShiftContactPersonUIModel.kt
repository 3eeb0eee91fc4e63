/*
 * A shift list item for one contact person, whose contact value is read according to its
 * ContactType.
 */
package shift.model

import works.temper.designsystem.xml.groupie.items.contact.ContactType
import shiftlist.ShiftListItem

data class ShiftContactPersonUIModel(
    val name: String,
    val contact: String,
    val type: ContactType,
) : ShiftListItem()
