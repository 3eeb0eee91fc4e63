/*
 * Holds a single nullable org.threeten.bp LocalDate value.
 */
package works.temper.quatavan_core.entities

import org.threeten.bp.LocalDate

data class NotifyAvailableShiftDateEntity (
    val date: LocalDate?
)
