/*
 * Runtime exception that getResult returns inside Err when the backend answers with HTTP 403.
 */
package works.temper.quatavan.core.apollo

class UnauthorizedUserError(message: String) : RuntimeException(message)
