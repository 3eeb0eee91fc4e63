/*
 * Lists the states a dashboard shift card can show, each with the string resource id of its label,
 * which a caller resolves against a Context before display.
 */
package works.temper.temperAndroid.ui.home.dashboard

import androidx.annotation.StringRes
import works.temper.temperAndroid.R

/** Where a match stands, as a dashboard shift card says it. */
enum class ShiftItemStateEnum(@StringRes val label: Int) {
    /**
     * The order of entries sets their ordinal values, so inserting one shifts the ordinals of
     * every entry after it.
     */
    STATUS_ITEM_APPLIED(R.string.shift_state_applied),
    STATUS_ITEM_ACCEPTED(R.string.shift_state_accepted),
    STATUS_ITEM_SURPLUS(R.string.shift_state_surplus),
    STATUS_ITEM_DISPUTE(R.string.shift_state_dispute),
    STATUS_ITEM_SUBSTITUTED(R.string.shift_state_substituted),
    STATUS_ITEM_CHECKOUT_COMPLETED(R.string.shift_state_checkout_completed),
    STATUS_ITEM_REQUESTED_SUBSTITUTE(R.string.shift_state_requested_substitute),
    STATUS_ITEM_CHOOSE_SUBSTITUTE(R.string.shift_state_choose_substitute),
    STATUS_ITEM_REJECTED(R.string.shift_state_rejected),
    STATUS_ITEM_YOU_CANCELLED(R.string.shift_state_you_cancelled),
    STATUS_ITEM_CHECKOUT_PENDING(R.string.shift_state_checkout_pending),
    STATUS_ITEM_CLAIM(R.string.shift_state_claim),
    /**
     * Its label resource has no suffix; the entry's name alone carries one.
     */
    STATUS_ITEM_CANCELLED_CLAIM_50(R.string.shift_state_cancelled_claim),
    STATUS_ITEM_CANCELED(R.string.shift_state_cancelled),
    STATUS_ITEM_REJECTED_NEGOTIATION(R.string.shift_state_rejected_negotiation),
    STATUS_ITEM_CHECKOUT(R.string.shift_state_checkout),
}
