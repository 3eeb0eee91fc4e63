/*
 * Holds a __typename plus two nullable variants, onUser and onMissingStep.
 */
package app.graphql

data class Me(
    val __typename: String,
    val onUser: OnUser?,
    val onMissingStep: OnMissingStep?
)
