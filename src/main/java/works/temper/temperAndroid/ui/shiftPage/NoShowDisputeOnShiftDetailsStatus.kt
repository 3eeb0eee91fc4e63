package works.temper.temperAndroid.ui.shiftPage

/** Where a no-show dispute stands, as the shift page shows it. */
enum class NoShowDisputeOnShiftDetailsStatus {
    RESPOND_TO_CLIENTS_CLAIM,
    ACKNOWLEDGE_CLIENT_DECISION,
    CHECK_NEW_MESSAGES_FROM_CLIENT,
    CHECK_COMPLETED_DISPUTE,
    PAY_FINE,
}
