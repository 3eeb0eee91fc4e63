package works.temper.quatavan.core.apollo

/**
 * A GraphQL call that answered with errors or failed for a reason other than the network.
 */
class ApolloCallException(message: String) : Exception(message)
