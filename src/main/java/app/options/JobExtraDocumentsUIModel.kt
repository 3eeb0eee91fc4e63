package app.options

import items.ShiftListItem
import app.titles.Titled

data class JobExtraDocumentsUIModel(
    override val title: String, val url: String
) : ShiftListItem(), Titled {
    /**
     * Titled's description shows the document url instead of separate text.
     */
    override val description: String
        get() = url
}
