/*
 * Shift list row for an extra job document; through Titled, it reports its title and gives its url
 * as the description.
 */
package app.options

import shiftlist.ShiftListItem
import app.titles.Titled

data class JobExtraDocumentsUIModel(
    private val title: String, val url: String
) : ShiftListItem(), Titled {
    override fun getTitle(): String = title

    override fun getDescription(): String = url
}
