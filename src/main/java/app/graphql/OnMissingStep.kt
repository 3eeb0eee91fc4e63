/*
 * Holds the single URL carried by Me's missing-step variant.
 */
package app.graphql

data class OnMissingStep(
    val url: String
)
