/*
 * Holds a rating count with an average that may be null.
 */
package app.job

data class Rating(
    val count: Int,
    val average: Double?,
)
