/*
 * Lists the states a shift match can have, each paired with the exact string used for it in query
 * data.
 */
package works.temper.quatavan_planning.ui.shifts.data

enum class MatchStatus(val rawValue: String) {
    APPLIED("APPLIED"),
    HIRED("HIRED"),
    CANCELLED("CANCELLED"),
    CANCELLED_BY_CLIENT("CANCELLED_BY_CLIENT"),
    CANCELLED_BY_CLIENT_CLAIMED_CANCELLATION_FEE("CANCELLED_BY_CLIENT_CLAIMED_CANCELLATION_FEE"),
    REQUESTED_SUBSTITUTE("REQUESTED_SUBSTITUTE"),
    SURPLUS("SURPLUS"),
    REJECTED("REJECTED"),
    REJECTED_NEGOTIATION("REJECTED_NEGOTIATION"),
    CHECKOUT("CHECKOUT"),
    COMPLETED("COMPLETED"),
    SUBSTITUTED("SUBSTITUTED"),
    CHECKOUT_PENDING("CHECKOUT_PENDING"),
    CHECKOUT_DISPUTE("CHECKOUT_DISPUTE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans values() in order and returns the first status whose rawValue equals the input
         * exactly, so the match is case-sensitive. Any other string, such as "applied", gives
         * UNKNOWN__ instead of the exception that valueOf would throw.
         */
        fun safeValueOf(rawValue: String): MatchStatus {
            for (status in values()) {
                if (status.rawValue == rawValue)
                    return status
            }
            return MatchStatus.UNKNOWN__
        }
    }
}
