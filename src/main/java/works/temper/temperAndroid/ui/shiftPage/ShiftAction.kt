package works.temper.temperAndroid.ui.shiftPage

/** What the shift page's sticky button does. */
enum class ShiftAction {
    ACTION_NO_SHOW_DISPUTE_REPORT,
    ACTION_NO_SHOW_COMPLETED,
    ACTION_NO_SHOW_DISPUTE_DECISION,
    ACTION_CHECKOUT,
    ACTION_CHECKOUT_DISPUTE,
    ACTION_OPEN_LEGACY_PAYMENT_FLOW,
    ACTION_REQUESTED_SUBSTITUTE,
    ACTION_CLAIM_CANCELLATION_FEE,
}
