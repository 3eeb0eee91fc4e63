package app.graphql.fragments

/**
 * The MissingStepFragment spread of a mutation result: the url of the step the worker still has
 * to take.
 */
data class ApplicationMeta(
    val url: String
)
