/*
 * Holds the single date returned after a notify-available-shift date is saved.
 */
package works.temper.quatavan.core.data.notifyshifts

import java.time.LocalDate

data class SavedDate(
    val date: LocalDate
)
