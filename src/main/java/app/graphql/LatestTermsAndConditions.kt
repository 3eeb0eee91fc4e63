/*
 * Holds the id and text contents of the latest terms and conditions.
 */
package app.graphql

data class LatestTermsAndConditions(
    val id: String,
    val contents: String
)
