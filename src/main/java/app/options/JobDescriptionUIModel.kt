/*
 * Shift list row model that carries a job's description text.
 */
package app.options

import shiftlist.ShiftListItem

data class JobDescriptionUIModel(val description: String) : ShiftListItem()
