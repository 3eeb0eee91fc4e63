/*
 * Holds a user's id, uuid, email, name and country, each of them nullable.
 */
package app.preferences

data class UserPreferences(
    val id: String? = null,
    val uuid: String? = null,
    val email: String? = null,
    val name: String? = null,
    val country: String? = null
)
