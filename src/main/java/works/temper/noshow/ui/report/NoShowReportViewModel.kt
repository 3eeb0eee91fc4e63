/*
 * Turns a shift summary and a screen mode into the state of a no-show report screen. Until `init`
 * runs, the screen shows an animated placeholder; `init` must be called before any click handler,
 * because those handlers read the lateinit fields it sets. Accepting runs one job at a time. It
 * acknowledges the no-show, and only for a client report whose last decision claims compensation
 * does it fetch a payment link. If a link arrives, a dialog opens whose positive button emits
 * `OpenPaymentFlow`; with no link the job emits `CloseFlow`, and a failure sets `errorState`.
 * Navigation goes out through a buffered channel exposed as `events`.
 */
package works.temper.noshow.ui.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import noshow.dispute.CloseFlow
import noshow.dispute.DisputeAction
import noshow.dispute.OpenDispute
import noshow.dispute.OpenPaymentFlow
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewUiModel
import works.temper.noshow.domain.AcknowledgeNoShowUseCase
import works.temper.noshow.ui.common.mappers.getErrorText
import works.temper.noshow.ui.common.mappers.mapReasonToUiText
import works.temper.noshow.ui.common.mappers.mapUiText
import works.temper.noshow.ui.report.composables.ContinuePaymentDialogContent
import works.temper.noshow.ui.report.models.NoShowReportUiState
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.noShow.ClientReasonKey
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import works.temper.quatavan.core.data.payfine.Payment
import works.temper.quatavan.core.data.payfine.PaymentError
import works.temper.quatavan.core.domain.GetNoShowFinePaymentLinkUseCase
import works.temper.quatavan.core.domain.models.shift.NoShowDisputeParams
import works.temper.quatavan.core.domain.models.shift.NoShowReportScreenMode
import works.temper.quatavan.core.data.ResourceProvider
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.quatavan.core.ext.asFormattedShiftDisputeDate
import works.temper.quatavan.core.util.CurrencyFormatter
import works.temper.localisation.R

/**
 * The hourly rate is formatted together with the shift's currency, and the date line joins the
 * planned start and end under a localised label.
 */
fun ShiftBriefOverview.convertToUiModel(resourceProvider: ResourceProvider) =
    ShiftBriefOverviewUiModel(
        latitude = this.addressLat,
        longitude = this.addressLong,
        phoneNumber = this.clientPhone,
        email = this.clientEmail,
        clientName = this.clientName,
        jobCategory = this.jobCategory,
        hourlyPayment = CurrencyFormatter.format(
            currency = this.currency,
            amount = this.earningsPerHour
        ),
        date = this.plannedStartTime.asFormattedShiftDisputeDate(
            this.plannedEndTime,
            resourceProvider.getString(R.string.shift_checkout_planned_date_label)
        )
    )

/**
 * The report of a no-show: the worker's own report, or the client's claim with its reason, message
 * and penalty. The worker accepts the penalty (a fine then offers its payment) or disputes it.
 */
class NoShowReportViewModel(
    private val shiftBriefOverviewComponentViewModelFactory: ShiftBriefOverviewComponentViewModel.Factory,
    private val acknowledgeNoShowUseCase: AcknowledgeNoShowUseCase,
    private val getNoShowFinePaymentLinkUseCase: GetNoShowFinePaymentLinkUseCase,
    val resourceProvider: ResourceProvider,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    // Assigned only in `init`, so reading it earlier throws.
    lateinit var shiftBriefOverview: ShiftBriefOverview
    // Whether this has been set also tells `init` if it has already run.
    private lateinit var screenMode: NoShowReportScreenMode

    // Stays a placeholder until `loadedState` replaces it with a loaded state.
    val uiState = MutableStateFlow<NoShowReportUiState>(
        NoShowReportUiState.Placeholders(TextResource.StringResource(R.string.no_show_dispute_report_toolbar_title), animate = true),
    )
    // A null value means no error is showing; `onErrorShown` clears it after display.
    val errorState = MutableStateFlow<ErrorInfo?>(null)
    // A non-null value shows the dialog offering to pay the fine.
    val alertDialogState = MutableStateFlow<ContinuePaymentDialogContent?>(null)
    lateinit var shiftBriefState: StateFlow<ShiftBriefOverviewComponentViewModel>

    // Buffered, so `trySend` only fails, and `send` only suspends, when the buffer is full;
    // `receiveAsFlow` hands each event to a single collector.
    private val eventChannel = Channel<DisputeAction>(Channel.BUFFERED)
    val events: Flow<DisputeAction> = eventChannel.receiveAsFlow()

    // Set only when the payment link arrives, and read by the dialog's positive button.
    private var paymentLink: String? = null
    // Kept so that a second tap cannot start a second acknowledgement while one is running.
    private var acceptJob: Job? = null

    // Later calls return early, so the first mode and shift remain in effect.
    fun init(screenMode: NoShowReportScreenMode, shiftBriefOverview: ShiftBriefOverview) {
        if (this::screenMode.isInitialized) return
        this.screenMode = screenMode
        this.shiftBriefOverview = shiftBriefOverview
        shiftBriefState = MutableStateFlow(
            shiftBriefOverviewComponentViewModelFactory.create(shiftBriefOverview.convertToUiModel(resourceProvider)),
        )
        // Launched because building the loaded state reads region settings off the main thread.
        viewModelScope.launch { uiState.value = loadedState(isAcceptLoading = false) }
    }

    // Both region settings are read in turn on `ioDispatcher` each time this is called. The fee
    // warning appears only in client mode, and only when compensation is claimed.
    private suspend fun loadedState(isAcceptLoading: Boolean): NoShowReportUiState.NoShowReportLoadedUiState {
        val fineAmount = withContext(ioDispatcher) { regionSettingsProvider.getNoShowFineAmount() }
        val feeWarning = TextResource.StringResource(
            R.string.no_show_transaction_fee_warning,
            withContext(ioDispatcher) { regionSettingsProvider.getNoShowTransactionFeeAmount() },
        )
        return when (val mode = screenMode) {
            NoShowReportScreenMode.FreeflexerReports -> NoShowReportUiState.NoShowReportLoadedUiState.FreeflexerNoShowReportUiState(
                screenTitle = TextResource.StringResource(R.string.no_show_dispute_report_report_toolbar_title),
                noShowPenaltiesText = TextResource.StringResource(R.string.no_show_fees_message, fineAmount),
                isAcceptButtonInLoadingState = isAcceptLoading,
                acceptButtonText = TextResource.StringResource(R.string.no_show_dispute_understand_button),
                disputePenaltyButtonText = TextResource.StringResource(R.string.no_show_dispute_dispute_button),
                transactionFeeWarning = null,
            )

            is NoShowReportScreenMode.ReviewClientReport -> {
                // The first client-initiated response supplies the client's message and reason. If
                // there is none, or its details are of another type, the message is empty and the
                // reason is `OTHER`.
                val penalty = mode.dispute.lastDecision
                val claim = mode.dispute.responses
                    .firstOrNull { it.type == NoShowDisputeResponseType.DECISION_INITIATED_BY_CLIENT }
                    ?.details as? NoShowDisputeResponseDetails.ClientNoShowDisputeResponseDetails
                NoShowReportUiState.NoShowReportLoadedUiState.ClientNoShowReportUiState(
                    screenTitle = TextResource.StringResource(R.string.no_show_dispute_report_toolbar_title),
                    noShowPenaltiesText = penalty.mapUiText(fineAmount),
                    showFaq = !penalty.isNoAction(),
                    isAcceptButtonInLoadingState = isAcceptLoading,
                    acceptButtonText = TextResource.StringResource(
                        if (penalty.claimCompensation) R.string.no_show_dispute_accept_and_pay_button else R.string.no_show_dispute_understand_button,
                    ),
                    disputePenaltyButtonText = TextResource.StringResource(R.string.no_show_dispute_dispute_button),
                    messageFromClient = claim?.reasonElaboration.orEmpty(),
                    reasonFromClient = (claim?.reasonKey ?: ClientReasonKey.OTHER).mapReasonToUiText(),
                    clientName = shiftBriefOverview.clientName,
                    transactionFeeWarning = feeWarning.takeIf { penalty.claimCompensation },
                )
            }
        }
    }

    /**
     * Acknowledges the no-show. A fine then offers its payment link; anything else ends the flow.
     */
    fun acceptPenaltiesClicked() {
        // Taps are ignored until a loaded state exists.
        val loaded = uiState.value as? NoShowReportUiState.NoShowReportLoadedUiState ?: return
        // Two guards: the flag in the state, and a job that is still active.
        if (loaded.isAcceptButtonInLoadingState || acceptJob?.isActive == true) return
        acceptJob = viewModelScope.launch {
            // Rebuilds the whole state with the button loading, which reads the region settings
            // again.
            uiState.value = loadedState(isAcceptLoading = true)
            // True only for a client report whose last decision claims compensation; the worker's
            // own report never fetches a link.
            val claimsFine = (screenMode as? NoShowReportScreenMode.ReviewClientReport)?.dispute?.lastDecision?.claimCompensation == true
            // Inside `mapCatching`, a thrown `getOrThrow` failure or the `PaymentError` exception
            // becomes a failed result. If acknowledgement fails, no link is fetched.
            val result = acknowledgeNoShowUseCase(shiftBriefOverview.id).mapCatching {
                if (claimsFine) {
                    // Any other result type gives null, which closes the flow as if there were no
                    // fine.
                    when (val link = getNoShowFinePaymentLinkUseCase(shiftBriefOverview.id).getOrThrow()) {
                        is Payment -> link.link
                        is PaymentError -> throw IllegalStateException(link.message)
                        else -> null
                    }
                } else {
                    // No fine means there is nothing to pay, so the flow simply closes.
                    null
                }
            }
            // The loading state is reset before the outcome is handled, on success and on failure
            // alike.
            uiState.value = loadedState(isAcceptLoading = false)
            result.onSuccess { link ->
                if (link == null) {
                    // Unlike the `trySend` calls elsewhere, `send` suspends if the buffer is full.
                    eventChannel.send(CloseFlow)
                } else {
                    // Stored so that the dialog's positive button can open the link later.
                    paymentLink = link
                    // The button text carries the fine amount, read again from the region
                    // settings.
                    alertDialogState.value = ContinuePaymentDialogContent(
                        TextResource.StringResource(
                            R.string.no_show_dispute_pay_button,
                            withContext(ioDispatcher) { regionSettingsProvider.getNoShowFineAmount() },
                        ),
                    )
                }
            }.onFailure { error ->
                errorState.value = resourceProvider.getString(error.getErrorText()).let { ErrorInfo(it, it) }
            }
        }
    }

    // Needs `init` to have run, since it passes the stored mode and shift on to the dispute
    // screen.
    fun startDisputeClicked() {
        eventChannel.trySend(OpenDispute(NoShowDisputeParams(screenMode, shiftBriefOverview)))
    }

    // Hides the dialog first; if no link is stored, no event is emitted.
    fun onAlertDialogPositiveButtonClicked() {
        alertDialogState.value = null
        paymentLink?.let { eventChannel.trySend(OpenPaymentFlow(it)) }
    }

    /** The fine stays open: the flow ends, and the fine can be paid later. */
    fun onAlertDialogDismissed() {
        alertDialogState.value = null
        eventChannel.trySend(CloseFlow)
    }

    // Called after the error is displayed, so it is not shown again.
    fun onErrorShown() {
        errorState.value = null
    }
}
