/*
 * Drives the screens of the no-show dispute flow by sending navigation directions and status
 * events through channels that the UI collects as flows. initWithArguments must run first: it
 * stores the mode, dispute and shift overview, then sends the opening Report or Review direction.
 * Later action methods reuse that stored state. Each channel is conflated and fed by trySend, so a
 * value nobody has read yet is replaced by the next one rather than queued.
 */
package works.temper.noshow.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeMode
import works.temper.quatavan.core.domain.models.shift.NoShowDisputeContent
import works.temper.quatavan.core.domain.models.shift.NoShowReportScreenMode
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.quatavan.core.navigation.NoShowDisputeFlowResult
import works.temper.noshow.ui.common.util.GetNoShowFaqLinkUseCase

class NoShowDisputeRootViewModel @Inject constructor(
    private val getNoShowFaqLinkUseCase: GetNoShowFaqLinkUseCase,
) : ViewModel() {

    /**
     * Nullable because reporting a no-show starts without a dispute. openDispute chooses the
     * client-report review when this is set and the freeflexer report when it is null.
     */
    private var dispute: NoShowDispute? = null
    /**
     * Assigned only in initWithArguments, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mode: NoShowDisputeMode
    /**
     * Read by openDispute, onFinePaid and openAssignmentAgreement, which all fail if
     * initWithArguments has not run yet.
     */
    private lateinit var shiftBriefOverview: ShiftBriefOverview

    /**
     * The CONFLATED buffer holds one value, and receiveAsFlow hands each value to a single
     * collector. Two quick sends before collection leave only the second.
     */
    private val _navigateTo = Channel<NavigationDirection>(Channel.CONFLATED)
    val navigateTo: Flow<NavigationDirection> = _navigateTo.receiveAsFlow()

    /**
     * Uses the same conflated delivery as navigation; the only event is PaymentStatusChanged.
     */
    private val _disputeStatusEvents = Channel<DisputeStatusEvents>(Channel.CONFLATED)
    val disputeStatusEvents: Flow<DisputeStatusEvents> = _disputeStatusEvents.receiveAsFlow()

    fun initWithArguments(
        mode: NoShowDisputeMode,
        dispute: NoShowDispute?,
        shiftBriefOverview: ShiftBriefOverview?,
    ) {
        this.mode = mode
        // The parameter is nullable, but a null overview throws NullPointerException here, before
        // any direction is sent.
        this.shiftBriefOverview = shiftBriefOverview!!
        this.dispute = dispute

        // Mode alone picks the first screen. Only FREEFLEXER_REPORTS_NO_SHOW works without a
        // dispute; the other two branches throw on a null dispute.
        val direction = when (mode) {
            NoShowDisputeMode.FREEFLEXER_REPORTS_NO_SHOW -> {
                NavigationDirection.Report(
                    NoShowReportScreenMode.FreeflexerReports,
                    shiftBriefOverview,
                )
            }

            NoShowDisputeMode.RESPOND_TO_CLIENT_CLAIM -> {
                // If we're responding to a claim, we must have an existing NoShow Dispute
                NavigationDirection.Report(
                    NoShowReportScreenMode.ReviewClientReport(dispute!!),
                    shiftBriefOverview,
                )
            }

            NoShowDisputeMode.REVIEW_DISPUTE -> {
                // If we're reviewing a Dispute, we must have an existing NoShow Dispute
                NavigationDirection.Review(
                    NoShowReviewScreenMode.ReviewDispute(dispute!!),
                    shiftBriefOverview,
                )
            }
        }

        // Sent after every field is set, so a collector reacting to it sees fully initialised
        // state.
        _navigateTo.trySend(direction)
    }

    fun onBackPressed() {
        _navigateTo.trySend(NavigationDirection.CloseCurrentScreen)
    }

    fun finishFlowWithResult(result: NoShowDisputeFlowResult) {
        _navigateTo.trySend(NavigationDirection.FinishFlowWithResult(result))
    }

    fun finishFlowWithoutResult() {
        _navigateTo.trySend(NavigationDirection.FinishFlowWithoutResult)
    }

    fun openNoShowReview(
        noShowDisputeReviewData: NoShowReviewScreenMode.PreviewFreeflexersReply,
        shiftBriefOverview: ShiftBriefOverview,
    ) {
        _navigateTo.trySend(NavigationDirection.Review(noShowDisputeReviewData, shiftBriefOverview))
    }

    fun openDispute() {
        // For example, after RESPOND_TO_CLIENT_CLAIM with a dispute, this yields
        // ReviewClientReport(dispute); after FREEFLEXER_REPORTS_NO_SHOW with null, it yields
        // FreeflexerReports.
        val screenMode = dispute?.let {
            NoShowDisputeContent(NoShowReportScreenMode.ReviewClientReport(it), shiftBriefOverview)
        } ?: NoShowDisputeContent(NoShowReportScreenMode.FreeflexerReports, shiftBriefOverview)

        _navigateTo.trySend(NavigationDirection.Dispute(screenMode))
    }

    fun openPaymentFlow(paymentLink: String) {
        _navigateTo.trySend(NavigationDirection.OpenPaymentFlow(paymentLink))
    }

    /**
     * Only signals a status change; no navigation happens here.
     */
    fun onPaymentDismissed() {
        _disputeStatusEvents.trySend(DisputeStatusEvents.PaymentStatusChanged)
    }

    fun onFinePaid() {
        // The status event goes first, then a Review of the payment result with clearBackStack
        // true.
        _disputeStatusEvents.trySend(DisputeStatusEvents.PaymentStatusChanged)
        _navigateTo.trySend(
            NavigationDirection.Review(
                noShowReviewScreenMode = NoShowReviewScreenMode.ReviewPaymentResult,
                shiftBriefOverview,
                clearBackStack = true,
            ),
        )
    }

    fun openAssignmentAgreement() {
        _navigateTo.trySend(
            NavigationDirection.OpenAssignmentAgreement(
                url = shiftBriefOverview.contractLink,
                title = shiftBriefOverview.jobTitle,
            ),
        )
    }

    fun openFaq() {
        // The link is fetched inside viewModelScope, so if the ViewModel is cleared first the
        // coroutine is cancelled and nothing is sent.
        viewModelScope.launch {
            _navigateTo.trySend(NavigationDirection.OpenFaq(getNoShowFaqLinkUseCase()))
        }
    }

    sealed class DisputeStatusEvents {
        object PaymentStatusChanged : DisputeStatusEvents()
    }

    sealed class NavigationDirection {
        object CloseCurrentScreen : NavigationDirection()

        data class FinishFlowWithResult(val result: NoShowDisputeFlowResult) : NavigationDirection()

        object FinishFlowWithoutResult : NavigationDirection()

        data class Report(
            val screenMode: NoShowReportScreenMode,
            val shiftBriefOverview: ShiftBriefOverview,
        ) : NavigationDirection()

        data class Review(
            val noShowReviewScreenMode: NoShowReviewScreenMode,
            val shiftBriefOverview: ShiftBriefOverview,
            val clearBackStack: Boolean = false,
        ) : NavigationDirection()

        data class Dispute(
            val noShowDisputeContent: NoShowDisputeContent,
        ) : NavigationDirection()

        data class OpenPaymentFlow(val paymentLink: String) : NavigationDirection()

        data class OpenAssignmentAgreement(
            val url: String,
            val title: String,
        ) : NavigationDirection()

        data class OpenFaq(val url: String) : NavigationDirection()
    }
}
