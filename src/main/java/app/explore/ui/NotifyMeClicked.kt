/*
 * Marker value pairing a DateState with a LocalDate, compared by both fields.
 */
package app.explore.ui

import app.textfield.DateState
import java.time.LocalDate

internal data class NotifyMeClicked constructor(
    val state: DateState,
    val date: LocalDate
) : Marker
