/*
 * Immutable session snapshot whose three fields are all nullable, so each may be absent
 * independently.
 */
package works.temper.quatavan.core.data.preferences

data class GuestUserSession(
    val selectedJobId: String?,
    val selectedShifts: Set<String>?,
    val expirationTime: Long?
)
