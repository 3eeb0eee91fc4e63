/*
 * Holds an optional auth token, which is null when none is stored.
 */
package app.preferences

data class AuthenticationPreferences(
    val token: String? = null
)
