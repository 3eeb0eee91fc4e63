package works.temper.quatavan.core.data.payfine

/** Where the payment of a no-show fine stands. */
enum class NoShowFinePaymentStatus {
    PAID,
    PENDING,
    FAILED,
}
