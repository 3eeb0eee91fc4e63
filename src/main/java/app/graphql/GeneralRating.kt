/*
 * Holds a nullable average rating and an Int count, which toString labels General_rating.
 */
package app.graphql

data class GeneralRating(
    val avg: Double?,
    val count: Int
) {
    override fun toString(): String = "General_rating(avg=$avg, count=$count)"
}
