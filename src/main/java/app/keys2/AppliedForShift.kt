/*
 * Data holder for a single string id, compared by value.
 */
package app.keys2

data class AppliedForShift(
    val id: String,
)
