/*
 * Models a fine as an id plus deposits, each with a payment status.
 */
package works.temper.quatavan.core.data.payfine

data class Fine(
    val id: String,
    val deposits: List<Deposit>,
) {
    data class Deposit(
        val id: String,
        val status: Status,
    ) {
        /**
         * FineMapper looks each constant up by value, matching it against the GraphQL raw status;
         * every value equals its constant's name.
         */
        enum class Status(val value: String) {
            OPEN("OPEN"),
            PENDING("PENDING"),
            CANCELLED("CANCELLED"),
            EXPIRED("EXPIRED"),
            PAID("PAID"),
            PAIDOUT("PAIDOUT"),
            REFUNDED("REFUNDED"),
            CHARGED_BACK("CHARGED_BACK"),
            FAILED("FAILED"),
            UNKNOWN("UNKNOWN"),
        }
    }
}
