/*
 * Holds a shared integer constant: the default payment term when factoring is not allowed.
 */
package works.temper.quatavan.core.domain

object ClientConstants {
    const val DEFAULT_PAYMENT_TERM_IF_FACTORING_NOT_ALLOWED: Int = 14
}
