package works.temper.designsystem.xml.groupie.items.shifttype

/** The past-shift lists that the planning's past section opens. */
enum class PastShiftType {
    WAITING_FOR_PAYMENT,
    COMPLETED,
    CANCELLED,
    SUBSTITUTED,
    WITHDRAWN,
}
