package app.options

import items.ShiftListItem

/**
 * A shift-list row holding only text; equality compares description alone.
 */
data class JobDescriptionUIModel(val description: String) : ShiftListItem()
