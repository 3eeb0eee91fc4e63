/*
 * Represents one shift application as its id, a MatchStatus and the shift itself, and toString
 * labels the record Data1.
 */
package app.graphql

import works.temper.core.apollo.type.MatchStatus

data class ShiftApplication(
    val id: String,
    val status: MatchStatus,
    val shift: Shift,
) {
    override fun toString(): String = "Data1(id=$id, status=$status, shift=$shift)"
}
