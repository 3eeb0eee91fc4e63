/*
 * Pairs a guest flag, false by default, with a GuestUserSession that must always be given.
 */
package app.preferences

data class GuestUserPreferences(
    val isGuestUser: Boolean = false,
    val session: GuestUserSession
)
