package shift.model

import app.titles.Titled
import shiftlist.ShiftListItem

/**
 * Document link item; Titled shows the url as its description.
 */
data class ShiftExtraDocumentsUIModel(
    override val title: String,
    val url: String
) : ShiftListItem(), Titled {
    override val description: String
        get() = url
}
