/*
 * Loads a shift and every resource its links point to, merges them into one ShiftViewData and
 * publishes it through shiftDetailsState, with loadState and isBusy tracking progress.
 * viewModelData must be assigned before loadShiftDetails, getShiftBriefOverview or
 * onCheckoutConfirmed run, because each of them reads its ids. getShiftBriefOverview and
 * onCheckoutConfirmed work only from the last published shiftDetailsState value, so they return
 * nothing useful until a load has finished. Navigation requests leave through navigationChannel,
 * and the foundation signup check runs on its own and reports through quatavanFoundationState.
 */
package works.temper.temperAndroid.ui.shiftPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.textfield.VectorDrawableLoader
import app.flags2.NativeSubstitutionFlowFeatureFlag
import java.time.OffsetDateTime
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import logging.AppLogger
import app.flow.SuspendingSource
import works.temper.quatavan.core.data.Resource
import shiftdetails.AddInvoiceData
import app.shift.ui.NativeCheckoutFlow
import shiftdetails.NativeSubstitutionFlow
import app.shift.ui.ShiftDetailsErrorHandler
import app.shift.ui.ShiftViewData
import works.temper.quatavan.core.data.freeflexfoundation.SignedUpResponse
import work.temper.navigation.params.ShiftDetailsParams
import app.worker.api.WorkerApi
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.Status
import works.temper.quatavan.core.data.checkout.ShiftCheckoutData
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.payfine.NoShowFinePaymentStatus
import works.temper.quatavan.core.data.shiftDetails.ShiftDetailsRepository
import works.temper.quatavan.core.domain.GetNoShowFinePaymentStatusUseCase
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase
import works.temper.shared.navigation.NavigationFlow
import works.temper.shiftdetail.domain.CheckWorkerPaymentDetailsUseCase
import works.temper.temperAndroid.apiservices.State

/**
 * shiftRepository is used only for the first shift request, while shiftDetailsApi, of the same
 * type, serves every follow-up request built from the shift's links.
 */
@Suppress("TooManyFunctions")
class ShiftDetailsLegacyViewModel(
    private val userRepository: WorkerApi,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val shiftRepository: ShiftDetailsRepository,
    private val shiftDetailsApi: ShiftDetailsRepository,
    private val remoteConfigRepository: SuspendingSource,
    private val invoiceDetailsRepository: CheckWorkerPaymentDetailsUseCase,
    private val noShowDisputeRepository: GetNoShowDisputeDetailsUseCase,
    private val noShowFineRepository: GetNoShowFinePaymentStatusUseCase,
    val logger: AppLogger
) : ViewModel() {
    /**
     * Stays false until the init coroutine (noShowDisputeCheck) finishes; loadShiftDetails waits
     * for it before reading, and while false never fetches no-show dispute details.
     */
    private var noShowDisputeEnabled = false
    /**
     * Assigned in init and joined inside loadShiftDetails, so the no-show flag is read only after
     * the region lookup has completed.
     */
    private val noShowDisputeCheck: Job
    /**
     * Supplies shiftId and matchId; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelData: ShiftDetailsParams
    /**
     * Stays null until the first successful load posts a value; it is written from the IO
     * dispatcher with postValue.
     */
    val shiftDetailsState = MutableLiveData<ShiftViewData?>()
    /**
     * Set to LOADING by loadShiftDetails and workerHasRequiredInvoiceDetails and back to DONE at
     * the end of each; a load that fails inside the coroutine never posts DONE here.
     */
    val loadState = MutableLiveData<State>()
    /**
     * True from construction and set to false only at the end of a load that completes.
     */
    val isBusy = MutableLiveData<Boolean>()

    /**
     * Built with this view model and added to the context of the load coroutine and of each of its
     * async children.
     */
    private val exceptionHandler = ShiftDetailsErrorHandler(this)

    init {
        // Uses value rather than postValue, so this runs synchronously while the view model is
        // created.
        isBusy.value = true
        noShowDisputeCheck = viewModelScope.launch {
            // Runs on viewModelScope and stores the answer in a plain var that the dispute step
            // reads only after joining this job.
            noShowDisputeEnabled = regionSettingsProvider.isRegionFeatureAvailable("no_show_dispute")
        }
    }

    /**
     * Written only by isSignedUpForQuatavanFoundation; observers see it through the read-only
     * quatavanFoundationState.
     */
    private val _quatavanFoundationResult = MutableLiveData<Resource<SignedUpResponse>>()
    val quatavanFoundationState: LiveData<Resource<SignedUpResponse>> = _quatavanFoundationResult

    /** coordinates navigation events */
    private val navigationChannel = NavigationFlow()

    /**
     * Observers collect navigation from here; checkout and substitution use tryEmit, while
     * AddInvoiceData uses the suspending emit.
     */
    val navigationEvents = navigationChannel.throttledEvents()

    /**
     * Posts LOADING and then calls the payment-details use case; any exception counts as missing
     * details, which sends the worker to AddInvoiceData.
     */
    private suspend fun workerHasRequiredInvoiceDetails(): Boolean {
        loadState.postValue(State.LOADING)
        return try {
            invoiceDetailsRepository()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Builds a brief overview of the loaded shift, or null when required data is missing.
     */
    fun getShiftBriefOverview(): ShiftBriefOverview? {
        val shiftState = shiftDetailsState.value ?: return null
        val clientData = shiftState.clientData ?: return null
        val clientName = clientData.name ?: return null
        val clientLat = shiftState.addressData?.geo?.lat
        val clientLng = shiftState.addressData?.geo?.lon
        val clientEmail = shiftState.contactData?.email
        val clientPhone = shiftState.shiftData?.contactUser?.data?.phone
        // A present but malformed timestamp makes OffsetDateTime.parse throw instead of returning
        // null.
        val startDateTime = shiftState.shiftData?.startsAt?.let { OffsetDateTime.parse(it) } ?: return null
        val endDateTime = shiftState.shiftData?.endsAt?.let { OffsetDateTime.parse(it) } ?: return null
        val matchData = shiftState.matchData ?: return null
        val earnings = matchData.netEarningsPerHour ?: return null

        val jobCategoryName = shiftState.categoryData?.name ?: return null
        // The overview id comes from the navigation params, not from the loaded match's own id.
        val matchId = viewModelData.matchId
        // A missing contract link or job title becomes an empty string instead of cancelling the
        // overview.
        val selfUrl = matchData.links.contract ?: ""
        val reportAtAddress = shiftState.shiftData?.job?.data?.title ?: ""

        return ShiftBriefOverview(
            clientName = clientName,
            clientPhone = clientPhone,
            clientEmail = clientEmail,
            addressLat = clientLat,
            addressLong = clientLng,
            plannedStartTime = startDateTime,
            plannedEndTime = endDateTime,
            earningsPerHour = earnings.amount,
            id = matchId,
            jobCategory = jobCategoryName,
            currency = earnings.currency,
            shiftId = viewModelData.shiftId,
            contractLink = selfUrl,
            jobTitle = reportAtAddress
        )
    }

    /**
     * Gets all the information required to show to the user the details of a shift.
     *
     * The data comes from several endpoints. Requests that don't depend on each other
     * run in parallel.
     */
    fun loadShiftDetails() {
        // Set with value, so this must be called on the main thread.
        loadState.value = State.LOADING
        // Exceptions from the coroutine and its children go to exceptionHandler; shiftDetailsState
        // is then left unchanged.
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // First, get the shift with its job and contact user; the links in it point to the remaining data.
            val shift = shiftRepository.getShiftDetails(viewModelData.shiftId, "job,contact_user").shiftData
            // The match is only fetched when the shift has no apply link.
            val matchId = shift.links?.takeIf { it.apply.isNullOrEmpty() }?.myMatch
            // myMatch is used as a path prefix: for a prefix "matches" and matchId "42" the
            // request path is "matches/42".
            val matchDeferred = matchId?.let {
                val include =
                    "possible_substitutes_count,substituting_for,invoice_group,has_insurances"
                val params = hashMapOf("include" to include)
                async(exceptionHandler) { shiftDetailsApi.getMatch("$it/${viewModelData.matchId}", params) }
            }
            // Contact info is requested only when the contact user carries a contactInfo link;
            // otherwise contactData ends up null.
            val contactUserInfoId = shift.contactUser?.data?.links?.contactInfo
            val contactInfoDeferred =
                contactUserInfoId?.let { async(exceptionHandler) { shiftDetailsApi.getContactInfo(it) } }
            // Match aggregates are optional in the same way, depending on the shift's links.
            val matchAggregatesId = shift.links?.matchAggregates
            val matchAggregatesDeferred = matchAggregatesId?.let {
                async(exceptionHandler) { shiftDetailsApi.getMatchAggregate(it) }
            }
            // Client, category, skills, appearances and address are always requested, since the
            // job links are read without null checks.
            val clientId = shift.job.data.links.client
            val clientDeferred = async(exceptionHandler) { shiftDetailsApi.getClient(clientId) }
            // Additional data required: job category, skills, appearances and address.
            // These requests run in parallel to the other requests as well.
            val jobCategoryId = shift.job.data.links.jobCategory
            val jobCategoryDeferred =
                async(exceptionHandler) { shiftDetailsApi.getJobCategory(jobCategoryId) }
            val skillsId = shift.job.data.links.skills
            val skillsDeferred = async(exceptionHandler) { shiftDetailsApi.getSkills(skillsId) }
            val appearancesId = shift.job.data.links.appearances
            val appearancesDeferred = async(exceptionHandler) { shiftDetailsApi.getAppearance(appearancesId) }
            val addressId = shift.job.data.links.reportAtAddress
            val addressDeferred = async(exceptionHandler) { shiftDetailsApi.getAddress(addressId) }

            // Now, wait for all API requests to finish.
            listOfNotNull(
                matchDeferred,
                contactInfoDeferred,
                matchAggregatesDeferred,
                clientDeferred,
                jobCategoryDeferred,
                skillsDeferred,
                appearancesDeferred,
                addressDeferred,
            ).awaitAll()
            // awaitAll has already returned, so every listed deferred is complete and getCompleted
            // does not throw; a failed request would have thrown at awaitAll.
            val matchData = matchDeferred?.getCompleted()?.data

            // The flag is evaluated on every load, after the match is known.
            val regionFeatureEnabled =
                remoteConfigRepository.process(NativeSubstitutionFlowFeatureFlag.INSTANCE) as Boolean
            // The substitution navigation is emitted but loading continues, so the shift data is
            // still published afterwards.
            if (regionFeatureEnabled && matchData?.contractorStatus == "requested_substitute") {
                navigationChannel.tryEmit(NativeSubstitutionFlow)
            }
            // Waits for the region check, then fetches the dispute; getOrThrow passes a failed
            // fetch to exceptionHandler, which stops the load before publishing.
            val noShowDisputeDeferred: Deferred<NoShowDispute?> = async(exceptionHandler) {
                noShowDisputeCheck.join()
                // All three conditions must hold; with no match, or with the region feature off,
                // the dispute stays null.
                val willFetch = noShowDisputeEnabled && matchData != null &&
                    VectorDrawableLoader.isNoShowDisputeState(matchData)
                if (willFetch) noShowDisputeRepository(viewModelData.matchId).getOrThrow() else null
            }

            val noShowDispute = noShowDisputeDeferred.await()

            // Extract responses
            val contactInfo = contactInfoDeferred?.getCompleted()?.data
            // These deferreds were all awaited above, so reading them here does not block.
            val matchAggregate = matchAggregatesDeferred?.getCompleted()?.data
            val client = clientDeferred.getCompleted()?.data
            val jobCategory = jobCategoryDeferred.getCompleted()?.data
            val skills = skillsDeferred.getCompleted()?.data
            val appearances = appearancesDeferred.getCompleted()?.data
            val address = addressDeferred.getCompleted()?.data
            val regionSettings = regionSettingsProvider.getRegionSettings()
            // Counts only when the match was cancelled by the contractor and flagged as a
            // last-minute cancellation.
            val lastMinuteShiftCanceledByContractor = matchData != null &&
                matchData.status == "cancelled_by_contractor" &&
                matchData.isLastMinuteCancellation
            // The fine status is looked up for every match with an id; a failed lookup counts as no fine.
            val finePaymentOpen = matchData?.id?.let { matchId ->
                when (noShowFineRepository(matchId).getOrNull()) {
                    // Only PENDING and FAILED count as an open fine; any other status, or a failed
                    // lookup, counts as none.
                    NoShowFinePaymentStatus.PENDING, NoShowFinePaymentStatus.FAILED -> true
                    else -> false
                }
            } ?: false
            // hasFine is true only when the last-minute cancellation and an open fine coincide.
            val requiresNoShowFinePayment = lastMinuteShiftCanceledByContractor && finePaymentOpen

            val newValue = ShiftViewData(
                shiftData = shift,
                skillsData = skills,
                appearancesData = appearances,
                clientData = client,
                categoryData = jobCategory,
                addressData = address,
                contactData = contactInfo,
                matchData = matchData,
                matchAggregate = matchAggregate,
                userRegion = regionSettings,
                hasFine = requiresNoShowFinePayment,
                noShowDispute = noShowDispute
            )
            // An unchanged reload does not notify shiftDetailsState observers, but loadState and
            // isBusy are still posted.
            if (shiftDetailsState.value != newValue) {
                // Only publish data that differs from the current value.
                shiftDetailsState.postValue(newValue)
            }
            loadState.postValue(State.DONE)
            isBusy.postValue(false)
        }
    }

    /**
     * Runs on viewModelScope; the LOADING posted by the invoice check is paired with the DONE at
     * the end of either branch.
     */
    fun onCheckoutConfirmed() {
        viewModelScope.launch {
            if (workerHasRequiredInvoiceDetails()) {
                // Returns null as soon as any required field is missing, in which case no
                // navigation is emitted.
                val checkoutData = run {
                    val shiftState = shiftDetailsState.value ?: return@run null
                    val clientData = shiftState.clientData ?: return@run null
                    val clientName = clientData.name ?: return@run null
                    val shiftData = shiftState.shiftData
                    val startsAt = shiftData?.startsAt?.let { OffsetDateTime.parse(it) } ?: return@run null
                    val endsAt = shiftData?.endsAt?.let { OffsetDateTime.parse(it) } ?: return@run null
                    val matchData = shiftState.matchData ?: return@run null
                    val earnings = matchData.netEarningsPerHour ?: return@run null
                    val checkoutLink = matchData.links.checkout
                    // The checkout link is only checked for presence; it is not passed into
                    // ShiftCheckoutData.
                    if (checkoutLink == null || shiftData == null) return@run null
                    val clientTitleName = shiftData.job?.data?.title ?: return@run null
                    // noShowUrl is always an empty string in this flow.
                    ShiftCheckoutData(
                        clientName = clientName,
                        startTime = startsAt,
                        endTime = endsAt,
                        matchId = viewModelData.matchId,
                        clientId = clientData.id,
                        isDirectPaymentEnabled = shiftData.factoringAllowed,
                        earningsPerHour = earnings.amount,
                        currency = earnings.currency,
                        noShowUrl = "",
                        jobTitle = clientTitleName,
                        regularPaymentOptionTerm = clientData.paymentTerm
                    )
                }
                checkoutData?.let {
                    navigationChannel.tryEmit(NativeCheckoutFlow(it))
                }
            } else {
                // emit suspends until the event is accepted, so DONE is posted only afterwards.
                navigationChannel.emit(AddInvoiceData)
            }
            loadState.postValue(State.DONE)
        }
    }

    /**
     * Returns nothing; the outcome arrives asynchronously through quatavanFoundationState.
     */
    fun isSignedUpForQuatavanFoundation() {
        viewModelScope.launch {
            try {
                val signup = userRepository.getFoundationSignup()
                val body = signup.body()
                // Success needs both a successful response and a non-null body; a successful empty
                // body is reported as an error carrying the response message.
                if (signup.isSuccessful && body != null) {
                    _quatavanFoundationResult.postValue(Resource(Status.SUCCESS, body, null))
                } else {
                    _quatavanFoundationResult.postValue(Resource(Status.ERROR, null, signup.message()))
                }
            } catch (e: Exception) {
                // Exceptions thrown by the request become an ERROR resource with the exception's
                // message, which may be null.
                _quatavanFoundationResult.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }
}
