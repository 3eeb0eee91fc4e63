/*
 * Marker value pairing a ShiftUIModel with its list index, compared by both.
 */
package app.explore.ui

import app.shift.model.ShiftUIModel

internal data class OpenJobDetails(val shiftUIModel: ShiftUIModel, val index: Int) : Marker
