/*
 * Holds a user's id and name; PlanningMatch uses it for the contractor.
 */
package app.shift.model2

data class User(
    val id: String,
    val name: String
)
