package works.temper.quatavan.core.apollo

/**
 * A GraphQL call that the server refused because the user is not (or no longer) logged in.
 */
class UnauthenticatedException(message: String) : Exception(message)
