/*
 * Holds the user fields that UserDataMapper requires in a user response.
 */
package works.temper.freeflex_core.data.user

data class User(
    val id: String,
    val profilePhoto: String,
    val isEverAccepted: Boolean,
    val hasEverWorked: Boolean
)
