package works.temper.temperAndroid.components.buttons

import address.models.EarningsModel
import address.models.MatchModel
import address.models.ShiftModel
import androidx.annotation.StringRes
import androidx.annotation.ColorRes
import androidx.lifecycle.MutableLiveData
import formatting.AmountFormatter
import java.text.NumberFormat
import java.util.Locale
import ui.labels.ContextLabelProvider
import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus
import works.temper.temperAndroid.ui.shiftPage.ShiftAction

/** The shift page's sticky button: its label, the line above it, its colour, and what it does. */
class StickyButtonViewModel() {

    /** The button's text, its text colour and its fill (a colour code in a string resource), for [key]. */
    data class ActionButtonAppearance(val key: ShiftAction, @StringRes val action: Int, @ColorRes val fontColor: Int, @StringRes val backgroundColor: Int)

    /** The page's sticky button (StickyButton) for the match's links, no-show state and fine, in their order of priority. */
    constructor(
        links: MatchModel.Links?,
        shift: ShiftModel?,
        possibleSubstitutesCount: Int?,
        earnings: EarningsModel?,
        hasFine: Boolean?,
        noShowStatus: NoShowDisputeOnShiftDetailsStatus?,
    ) : this() {
        jobTitle = shift?.job?.data?.title.orEmpty()
        substituteCount = possibleSubstitutesCount ?: 0
        val (key, label, url) = when {
            noShowStatus == NoShowDisputeOnShiftDetailsStatus.RESPOND_TO_CLIENTS_CLAIM -> Triple(ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT, R.string.review_no_show_sticky, null)
            noShowStatus == NoShowDisputeOnShiftDetailsStatus.ACKNOWLEDGE_CLIENT_DECISION -> Triple(ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION, R.string.acknowledge_no_show_decision_sticky, null)
            noShowStatus == NoShowDisputeOnShiftDetailsStatus.CHECK_NEW_MESSAGES_FROM_CLIENT -> Triple(ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION, R.string.check_no_show_messages_sticky, null)
            noShowStatus == NoShowDisputeOnShiftDetailsStatus.CHECK_COMPLETED_DISPUTE -> Triple(ShiftAction.ACTION_NO_SHOW_COMPLETED, R.string.check_closed_no_show_dispute_sticky, null)
            noShowStatus == NoShowDisputeOnShiftDetailsStatus.PAY_FINE -> Triple(ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION, R.string.no_show_sticky_pay_fine, null)
            hasFine == true -> Triple(ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW, R.string.no_show_sticky_pay_fine, null)
            links?.checkout != null -> Triple(ShiftAction.ACTION_CHECKOUT, R.string.checkout_sticky, links.checkout)
            links?.requestedSubstitute != null -> Triple(ShiftAction.ACTION_REQUESTED_SUBSTITUTE, R.string.find_substitute_for_shift_btn, links.requestedSubstitute)
            links?.checkoutDispute != null -> Triple(ShiftAction.ACTION_CHECKOUT_DISPUTE, R.string.review_checkout_dispute_sticky, links.checkoutDispute)
            else -> Triple(ShiftAction.ACTION_CLAIM_CANCELLATION_FEE, R.string.claim_cancellation_fee_sticky, links?.claimCancellationFee)
        }
        shiftAction = key
        actionUrl = url.orEmpty()
        actionButtonAppearance.value = app.textfield.ShiftActionMappers.shiftActionConfig(key).copy(action = label)
        actionDescription.value = if (key == ShiftAction.ACTION_REQUESTED_SUBSTITUTE) R.plurals.possible_substitutes_count else null
        actionSubDescription.value = if (key == ShiftAction.ACTION_CHECKOUT) earnings?.let { formatNetPricePerHour(it) } else null
    }

    var shiftAction: ShiftAction? = null
    var actionUrl: String = ""
    var substituteCount: Int = 0
    val actionButtonAppearance = MutableLiveData<ActionButtonAppearance>()
    /** A plain string, or a plurals resource counted by [substituteCount]. */
    val actionDescription = MutableLiveData<Any?>()
    /** A plain string, or a string resource. */
    val actionSubDescription = MutableLiveData<Any?>()

    var jobTitle: String = ""
    /** The address the action opens when the page doesn't handle it itself. */
    var link: String? = null
    var action: ShiftAction? = null
    val description = MutableLiveData<ContextLabelProvider?>()
    /** A string resource id, or a plain string such as the job title. */
    val buttonLabel = MutableLiveData<Any>()
    /** The button's text, colour and fill. */
    val actionConfig = MutableLiveData<ActionButtonAppearance>()

    companion object {
        /** The client's average hourly rate for the shift, or an empty string when the shift has none. */
        fun formatGrossPricePerHour(shift: ShiftModel): String =
            shift.averageEstimatedEarningsPerHour?.let(::formatNetPricePerHour).orEmpty()

        fun formatNetPricePerHour(earnings: EarningsModel): String = AmountFormatter.format(
            earnings.currency, NumberFormat.getCurrencyInstance(Locale.getDefault()), earnings.amount.toDouble(), "format(...)",
        )
    }
}
