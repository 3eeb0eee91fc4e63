package app.graphql

/**
 * Holds only a name, which is never null.
 */
data class SubType(
	val name: String
) {

	// The string form uses the GraphQL type and field names
	override fun toString(): String {
		return "Sub_type(name=$name)"
	}

}
