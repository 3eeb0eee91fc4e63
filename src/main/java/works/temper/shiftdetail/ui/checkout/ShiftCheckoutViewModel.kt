/*
 * Holds the state of a shift checkout screen: the shift times, the break, the hourly rate and the
 * chosen expense items. It turns that state into an earnings estimate, date picker bounds,
 * validation states and a checkout request. setCheckoutData loads the client compensations into
 * shifts and publishes the payment options, which also fix selectedPaymentOption. initiateCheckout
 * then checks the duration, records the payment choice and starts the checkout. It reports the
 * outcome through conflated error and success channels and a navigation flow, and always ends by
 * setting validationState to Idle. The lateinit fields throw if read before the caller assigns
 * them.
 */
package works.temper.shiftdetail.ui.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import checkoutstate.CheckoutState
import checkoutstate.CheckoutSuccessEvent
import checkoutstate.Idle
import checkoutstate.LoadedState
import checkoutstate.LoadingState
import checkoutstate.PaymentDetailsUnavailableEvent
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.CompositeDateValidator
import formatting.AmountFormatter
import java.text.NumberFormat
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository
import works.temper.shiftdetail.data.checkout.ClientCompensation
import works.temper.shiftdetail.data.checkout.PaymentOption
import works.temper.quatavan.core.data.checkout.ShiftCheckoutData
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.shared.navigation.NavigationFlow
import works.temper.shiftdetail.data.checkout.PaymentOption.OptionType
import works.temper.shiftdetail.data.checkout.PaymentOption.OptionType.FAST_PAY
import works.temper.shiftdetail.data.checkout.PaymentOption.OptionType.REGULAR_PAY
import works.temper.shiftdetail.domain.GetCheckoutExpenseDeductiblesUseCase
import works.temper.shiftdetail.domain.IndicateDirectPaymentChoiceUseCase
import works.temper.shiftdetail.domain.InitiateCheckoutUseCase

/**
 * shiftRepository supplies client compensations, checkoutRepository records whether fast pay was
 * chosen and returns a success flag, and checkoutService starts the checkout itself.
 */
class ShiftCheckoutViewModel(
    val regionSettingsProvider: RegionSettingsProvider,
    val shiftRepository: GetCheckoutExpenseDeductiblesUseCase,
    val checkoutRepository: IndicateDirectPaymentChoiceUseCase,
    val checkoutService: InitiateCheckoutUseCase,
    val featureFlagRepository: FeatureFlagRepository,
    val analyticsService: AnalyticsService,
) : ViewModel() {

    /**
     * Subtracted from the shift length in the earnings estimate and passed unchanged to the
     * checkout call; the duration limit check does not subtract it.
     */
    var breakMinutes = 0
    lateinit var startDateTime: OffsetDateTime
    lateinit var endDateTime: OffsetDateTime
    var hourlyRate: Float = 0f

    /**
     * buildDatePickerConstraints reads only these two fields, never startDateTime or endDateTime,
     * so they must be set on their own.
     */
    lateinit var startDateTimeForDatePicker: OffsetDateTime
    lateinit var endDateTimeForDatePicker: OffsetDateTime

    /**
     * When true, applyValidation sets Idle instead of a NONE validation error state.
     */
    var validationOverride: Boolean = false

    /**
     * Filled by setCheckoutData; calculateEarningsPerHour keeps only the entries whose id is in
     * selectedShiftIds.
     */
    var shifts: List<ClientCompensation> = emptyList()

    // payment choice
    lateinit var paymentOptions: ArrayList<PaymentOption>
    /**
     * Stays null until fetchClientPaymentStatistics runs, and a null value is sent as a
     * non-fast-pay choice.
     */
    var selectedPaymentOption: OptionType? = null
    lateinit var matchId: String
    lateinit var clientName: String
    lateinit var clientReference: String
    lateinit var shiftReference: String

    /**
     * Starts as LoadingState and is later replaced by LoadedState, ValidationErrorState or Idle.
     */
    val validationState = MutableStateFlow<CheckoutState>(LoadingState)
    val validationStateRef: StateFlow<CheckoutState> = validationState

    // payment and statistics
    val paymentOptionsState = MutableStateFlow<List<PaymentOption>>(emptyList())
    val paymentOptionsStateRef: StateFlow<List<PaymentOption>> = paymentOptionsState

    /**
     * CONFLATED keeps only the newest unread error, so trySend never suspends and a newer error
     * replaces one the screen has not yet collected.
     */
    private val errorChannel = Channel<CheckoutErrorType>(Channel.CONFLATED)
    val errorFlow = errorChannel.receiveAsFlow()

    /** The server's own message for the last refused checkout, which the page shows in place of the generic error. */
    var serverErrorMessage: String? = null
    enum class CheckoutErrorType {
        GENERIC, DURATION_SHORT, DURATION_LONG
    }

    private val navigator = NavigationFlow()
    val navigationFlow = navigator.throttledEvents()

    /**
     * Flag for notifying checkout success
     */
    private val checkoutSuccessChannel = Channel<Boolean>(Channel.CONFLATED)
    val checkoutSuccessFlow = checkoutSuccessChannel.receiveAsFlow()

    /**
     * Ids are matched against ClientCompensation.id and sent as-is with the checkout request.
     */
    val selectedShiftIds = arrayListOf<Int>()

    /**
     * Returns the earnings for the whole shift after deductibles, not a per-hour figure. For
     * example, 09:00 to 17:00 with a 30 minute break gives 450 minutes; at a rate of 12 that is
     * 7.5 × 12 = 90, and minus 20 in selected deductibles it is 70.
     */
    suspend fun calculateEarningsPerHour(): String {
        val totalExpenseDeductibles =
            shifts.filter { it.id in selectedShiftIds }.sumOf { it.amount }
        val shiftDuration =
            ChronoUnit.MINUTES.between(startDateTime, endDateTime)
                .minus(breakMinutes)

        var earnings = (shiftDuration.toDouble() / 60f * hourlyRate) - totalExpenseDeductibles
        // Deductibles larger than the pay would give a negative amount, so the result is clamped
        // at zero.
        if (earnings < 0) {
            earnings = 0.0
        }
        val currency = regionSettingsProvider.getRegionSettings().currencyCode
        return AmountFormatter.format(
            currency,
            NumberFormat.getCurrencyInstance(Locale.getDefault()),
            earnings,
            "format(...)"
        )
    }

    /**
     * Allows days from the start of the day before the start date, in UTC, up to the instant one
     * day after the end, so the user can move each time about one day outward.
     */
    fun buildDatePickerConstraints(): CalendarConstraints {
        val builder = CalendarConstraints.Builder().setValidator(
            CompositeDateValidator.allOf(
                listOf(
                    DateValidatorPointForward.from(startDateTimeForDatePicker.minusDays(1).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()),
                    DateValidatorPointBackward.before(endDateTimeForDatePicker.plusDays(1).toInstant().toEpochMilli()),
                )
            )
        )
        // Opens the calendar on the month of the start time.
        builder.setOpenAt(startDateTimeForDatePicker.toInstant().toEpochMilli())
        return builder.build()
    }

    /**
     * Any exception becomes a GENERIC error and false, so initiateCheckout's outer catch never
     * sees failures from this call.
     */
    private suspend fun indicatePaymentChoice(): Boolean {
        return try {
            checkoutRepository(selectedPaymentOption == FAST_PAY, matchId)
        } catch (e: Exception) {
            errorChannel.trySend(CheckoutErrorType.GENERIC)
            false
        }
    }

    /**
     * Equal start and end times fail this check and validateStartDate alike, because neither
     * isAfter nor isBefore holds.
     */
    fun validateEndDate(): Boolean {
        val isValid = endDateTime.isAfter(startDateTime)
        if (!isValid) {
            validationState.value = ValidationErrorState(ValidationType.END_DATE_NOT_VALID)
            return false
        } else {
            validationState.value = ValidationErrorState(ValidationType.NONE)
            return true
        }
    }

    fun validateStartDate(): Boolean {
        val isValid = startDateTime.isBefore(endDateTime)
        if (!isValid) {
            validationState.value = ValidationErrorState(ValidationType.START_DATE_NOT_VALID)
            return false
        } else {
            validationState.value = ValidationErrorState(ValidationType.NONE)
            return true
        }
    }

    fun applyValidation() {
        if(validationOverride ) {
            validationState.value = Idle
        } else {
            validationState.value = ValidationErrorState(ValidationType.NONE)
        }
    }

    enum class ValidationType {
        START_DATE_NOT_VALID,
        END_DATE_NOT_VALID,
        NONE
    }

    /**
     * The duration is counted in whole minutes and must lie between 30 and 1080 inclusive. For
     * example, 09:00 to 09:20 is 20 minutes and sends DURATION_SHORT, while 19 hours is 1140
     * minutes and sends DURATION_LONG.
     */
    fun initiateCheckout() {
        viewModelScope.launch {
            serverErrorMessage = null
            try {
                val checkoutDuration =
                    Duration.between(startDateTime, endDateTime).toMinutes()

                if (checkoutDuration < 30L) {
                    errorChannel.trySend(CheckoutErrorType.DURATION_SHORT)
                } else if (checkoutDuration > 1080L) {
                    errorChannel.trySend(CheckoutErrorType.DURATION_LONG)
                } else {
                    // A false result stops here, without calling the checkout service.
                    val success = indicatePaymentChoice()
                    if (success) {
                        val checkoutSuccess = checkoutService.initiateCheckout(
                            startDateTime, endDateTime, breakMinutes, selectedShiftIds, matchId
                        )
                        if (checkoutSuccess) {
                            // The success flag is sent before the navigation event, so both
                            // collectors learn of the same checkout.
                            checkoutSuccessChannel.trySend(true)
                            navigator.tryEmit(CheckoutSuccessEvent(matchId, clientName))
                        } else {
                            errorChannel.trySend(CheckoutErrorType.GENERIC)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only a ResponseExceptionHandler carries an apiError. Any other exception leaves
                // data null, which gives a GENERIC error with no server message.
                val data = when (e) {
                    is ResponseExceptionHandler -> e.apiError
                    else -> null
                }

                // This one error code sends the user to the payment details instead of showing an
                // error.
                if (data?.code == "checkout.payment_details_are_unavailable") {
                    navigator.tryEmit(PaymentDetailsUnavailableEvent)
                } else {
                    serverErrorMessage = data?.message
                    errorChannel.trySend(CheckoutErrorType.GENERIC)
                }
            }

            // Runs after every branch, including the caught errors, so the screen always leaves
            // its loading state.
            validationState.value = Idle
        }
    }

    /**
     * Starts two independent coroutines with no fixed order of completion. A failure to load
     * compensations does not stop the payment options from being published.
     */
    fun setCheckoutData(data: ShiftCheckoutData) {
        viewModelScope.launch {
            try {
                shifts = shiftRepository.getClientCompensations(data.clientId)
                validationState.value = LoadedState(data, shifts)
            } catch (e: Exception) {
                errorChannel.trySend(CheckoutErrorType.GENERIC)
            }
        }
        viewModelScope.launch {
            // A missing regular payment term falls back to 14 days.
            fetchClientPaymentStatistics(data.clientId, data.regularPaymentOptionTerm ?: 14, data.isDirectPaymentEnabled)
        }
    }

    private suspend fun fetchClientPaymentStatistics(
        clientId: String, standardDays: Int, fastPayOption: Boolean
    ) {
        // The regular option is always present, and the fast pay option is added only when direct
        // payment is enabled; fast pay is preselected whenever it exists.
        val list = arrayListOf(
            PaymentOption(1, REGULAR_PAY, !fastPayOption, standardDays),
        )
        if (fastPayOption) {
            list.add(PaymentOption(2, FAST_PAY, true, null))
        }
        paymentOptions = list

        // init selected value
        selectedPaymentOption = if (fastPayOption) FAST_PAY else REGULAR_PAY

        paymentOptionsState.value = list
        paymentOptionsState.value = paymentOptions
    }
}
