/*
 * A shift list item for one extra document; its description is computed on each read and always
 * equals the url.
 */
package shift.model

import works.temper.designsystem.xml.groupie.items.extradocument.ExtraDocumentsUIModel
import shiftlist.ShiftListItem

data class ShiftExtraDocumentsUIModel(
    override val title: String,
    override val url: String
) : ShiftListItem(), ExtraDocumentsUIModel {
    val description: String
        get() = url
}
