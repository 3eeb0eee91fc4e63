/*
 * Holds a guest's chosen job, shifts and expiry time; each field defaults to null.
 */
package app.preferences

data class GuestUserSession(
    val selectedJobId: String? = null,
    val selectedShifts: Set<String>? = null,
    val expirationTime: Long? = null
)
