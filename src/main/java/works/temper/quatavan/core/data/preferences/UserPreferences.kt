/*
 * Immutable user snapshot in which every field, id included, is nullable.
 */
package works.temper.quatavan.core.data.preferences

data class UserPreferences(
    val id: String?,
    val email: String?,
    val name: String?,
    val country: String?
)
