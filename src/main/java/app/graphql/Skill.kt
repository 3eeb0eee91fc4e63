/*
 * Pairs a skill's id with its display name.
 */
package app.graphql

data class Skill(
	val id: String,
	val name: String
)
