/*
 * Immutable value holding one nullable token string, compared by value as a data class.
 */
package works.temper.quatavan.core.data.preferences

data class AuthenticationPreferences(
    val token: String?
)
