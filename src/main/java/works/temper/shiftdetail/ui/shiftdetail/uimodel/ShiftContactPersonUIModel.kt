/*
 * Pairs a name with a contact string and its ContactType, implementing ContactUIModel so the value
 * can be used wherever a ContactUIModel or UIModel is expected.
 */
package works.temper.shiftdetail.ui.shiftdetail.uimodel

import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.groupie.items.contact.ContactType
import works.temper.designsystem.xml.groupie.items.contact.ContactUIModel

data class ShiftContactPersonUIModel(
    override val name: String,
    override val contact: String,
    override val type: ContactType,
) : UIModel(), ContactUIModel
