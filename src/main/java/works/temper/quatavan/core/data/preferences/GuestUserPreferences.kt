/*
 * Pairs a guest flag with a non-null GuestUserSession, so a session object exists even when
 * isGuestUser is false.
 */
package works.temper.quatavan.core.data.preferences

data class GuestUserPreferences(
    val isGuestUser: Boolean,
    val session: GuestUserSession
)
