/*
 * Drives a job-requirements screen where a worker reviews missing skills and clothing regulations,
 * downloads agreement documents and submits a shift application. The stored application comes from
 * the preferencesRepository flow. getMissingSkillsAndClothingRegulationsForJob fills the shared
 * requirementItems list, and updateState turns that list into a RequirementsState on
 * viewStateLiveData. The fulfilment checks and the final submission read the same list, so it must
 * be loaded before setRequirementsToShiftApplicationState builds the payload. Every fetch maps an
 * ApolloNetworkException to NO_INTERNET and any other failure to GRAPHQL_ERROR.
 */
package works.temper.jobapplication.ui.requirement

import analyticsprovider.AnalyticsProvider
import app.dispatch.HeaderState
import app.dispatch.ListState
import app.dispatch.SubstituteShift
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import livedata.EventLiveData
import shift.application.ShiftApplicationFlow as NotificationsCenter
import requirementitems.AgreementState
import requirementitems.AppearanceItem
import requirementitems.CheckItem
import requirementitems.ClientModelSerializer
import requirementitems.ContractorModelCompanion
import requirementitems.FulfillableRequirementItem
import requirementitems.JobRequirementInitializer
import requirementitems.MessageItem
import requirementitems.RequirementItem
import requirementitems.RequirementsState
import requirementitems.SkillItem
import requirementitems.ViewStateIdle
import result.Failure
import result.Success
import resultext.errorOrNull
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication as ShiftApplication
import works.temper.quatavan.core.domain.ShiftAgreementRepository
import works.temper.quatavan.core.domain.ShiftApplicationRepository
import works.temper.quatavan.core.domain.preferences.PreferencesRepository
import works.temper.jobapplication.R
import works.temper.jobapplication.base.BaseShiftActionViewModel
import works.temper.jobapplication.domain.ClothingRegulationRepository
import works.temper.jobapplication.domain.JobRequirementRepository

/**
 * Two ShiftApplicationRepository parameters arrive here. shiftApplicationRepository is used in
 * this class for submission, while shiftAndLaunchUseCase and notificationsCenter go only to the
 * base class, whose handleShiftResult receives the submit result.
 */
class JobRequirementViewModel(
    private val jobRequirementRepository: JobRequirementRepository,
    private val shiftAgreementRepository: ShiftAgreementRepository,
    private val clothingRegulationRepository: ClothingRegulationRepository,
    private val preferencesRepository: PreferencesRepository,
    private val shiftApplicationRepository: ShiftApplicationRepository,
    private val analyticsProvider: AnalyticsProvider,
    shiftAndLaunchUseCase: ShiftApplicationRepository,
    notificationsCenter: NotificationsCenter,
) : BaseShiftActionViewModel(
    shiftRepository = shiftAndLaunchUseCase,
    notificationsCenter = notificationsCenter,
) {

    /**
     * Holds the application read in init(). It stays null until that coroutine has run, and also
     * when the stored value is null.
     */
    val requirementsMutableStateFlow = MutableStateFlow<ShiftApplication?>(null)
    val requirementsFlow = requirementsMutableStateFlow.asStateFlow()

    /**
     * Loading, updateState and submission all share this list, and nothing here clears it. The
     * append order in the loader sets the screen order: skills header and skills, regulations
     * header and regulations, message, then the check item.
     */
    val requirementItems = arrayListOf<RequirementItem>()

    /**
     * Typed Any because it carries unrelated states: ContractorModelCompanion, AgreementState,
     * RequirementsState and ViewStateIdle.
     */
    val viewStateLiveData = EventLiveData<Any>()
    /**
     * Carries the agreement header built in init(), either a HeaderState or a ListState.
     */
    val shiftStateLiveData = EventLiveData<Any>()

    init {
        // Runs as the object is constructed, before any public method, and passes this view model
        // in; the created instance is not kept.
        JobRequirementInitializer(this)
    }

    /**
     * The view must call this to load the stored application. first() takes the flow's current
     * value and stops collecting.
     */
    fun init() {
        viewModelScope.launch {
            requirementsMutableStateFlow.value = preferencesRepository.preferencesFlow.first()
            // The agreements applying agrees to: the shift's, or the replacement agreement of each
            // shift taken over (with the other shifts' agreement). Posted, so it reaches the observer
            // the view attaches after init() also when the read above did not suspend.
            val shifts = requirementsFlow.value?.shifts.orEmpty()
            // For example, three shifts of which one has substituteInfo give a one-item list, and
            // substitutes.size < shifts.size is true because some shifts are not takeovers; with
            // no substitutes the single-agreement header is used.
            val substitutes = shifts.mapNotNull { it.substituteInfo }.map { SubstituteShift(it.name, it) }
            shiftStateLiveData.postValue(if (substitutes.isEmpty()) HeaderState(R.string.requirements_agreement_text)
                else ListState(R.string.requirements_agreements_text, substitutes.size < shifts.size, substitutes))
        }
    }

    /**
     * Tracks the click, then posts ContractorModelCompanion before the request starts so the view
     * has a state during the fetch. The result replaces it with an AgreementState holding either
     * the data or an empty string plus an error type.
     */
    fun downloadAssignmentAgreement(planningServiceId: String) {
        analyticsProvider.analytics.track("ff_shift_requirements_assignment_agreement_click", null)
        viewStateLiveData.value = ContractorModelCompanion
        viewModelScope.launch {
            val result = shiftAgreementRepository.getAssignmentAgreement(planningServiceId)
            if (result is Success) {
                viewStateLiveData.value = AgreementState(result.data)
            } else {
                // On failure the content is empty and only the error type tells the view which
                // message to show.
                viewStateLiveData.value = AgreementState(
                    "",
                    if (result.errorOrNull() is ApolloNetworkException) {
                        ErrorType.NO_INTERNET
                    } else {
                        ErrorType.GRAPHQL_ERROR
                    }
                )
            }
        }
    }

    /**
     * Maps results the same way as downloadAssignmentAgreement, but sends no analytics event and
     * posts no state before the request.
     */
    fun downloadReplacementAgreement(jobId: String, planningServiceId: String) {
        viewModelScope.launch {
            val agreement = shiftAgreementRepository.getReplacementAgreement(jobId, planningServiceId)

            if (agreement is Success) {
                viewStateLiveData.value = AgreementState(agreement.data)
            } else {
                viewStateLiveData.value = AgreementState(
                    "",
                    if (agreement.errorOrNull() is ApolloNetworkException) {
                        ErrorType.NO_INTERNET
                    } else {
                        ErrorType.GRAPHQL_ERROR
                    }
                )
            }
        }
    }

    /**
     * Only FulfillableRequirementItem entries count; headers, messages and the check item are
     * ignored. Two fulfillable items with one fulfilled give false, and a list with none gives
     * true.
     */
    fun areRequirementsMet(): Boolean {
        val skills = requirementItems.filterIsInstance<FulfillableRequirementItem>()
        if (skills.isEmpty()) return true
        return skills.all { it.isFulfilled() }
    }

    /**
     * Rewrites the first MessageItem in place with success or missing-requirements text, then
     * posts the whole list. If there is no MessageItem, the items are posted unchanged.
     */
    fun updateState(errorType: ErrorType) {
        val skills = requirementItems
        if (skills.isNotEmpty()) {
            val areAllUnmetRequirementsMet = areRequirementsMet()
            val index = skills.indexOfFirst { it is MessageItem }
            if (index > -1) {
                if (areAllUnmetRequirementsMet) {
                    skills[index] = MessageItem(R.string.validation_info_succeeded_text)
                } else {
                    skills[index] = MessageItem(R.string.missing_skills_and_regulations_text)
                }
            }
        }

        // This is the same test as areRequirementsMet written as a count comparison. Three
        // fulfillable items with three fulfilled enable the action, and an empty list (0 == 0)
        // enables it too.
        val allRequirementsAchieved =
            skills.count { it is FulfillableRequirementItem } ==
                skills.filterIsInstance<FulfillableRequirementItem>().count { it.isFulfilled() }

        // Both section headers added by the loader are SkillItem instances, so this is true
        // whenever either section was added, including a regulations-only list.
        val hasSkills = skills.filterIsInstance<SkillItem>().isNotEmpty()

        val title = if (hasSkills) {
            R.string.job_details_update_skills_and_regulations_title
        } else {
            R.string.job_details_update_regulations_title
        }
        val message = if (hasSkills) {
            R.string.job_details_update_skills_and_regulations_message
        } else {
            R.string.job_details_update_regulations_message
        }

        // Passes requirementItems itself as items, together with the error to show.
        viewStateLiveData.value = RequirementsState(
            items = skills,
            enableAction = allRequirementsAchieved,
            title = title,
            message = message,
            errorType = errorType,
        )
    }

    /**
     * Runs the two fetches one after the other, and a failure in one does not stop the other. If
     * both fail, the clothing error overwrites the skills error because it is assigned later. A
     * section is added only on success with a non-empty result.
     */
    fun getMissingSkillsAndClothingRegulationsForJob(jobId: String) {
        viewModelScope.launch {
            var fetchError = ErrorType.NONE
            val skillResult = jobRequirementRepository.getMissingSkills(jobId)
            if (skillResult is Success) {
                val missingSkills = skillResult.data
                if (missingSkills.isNotEmpty()) {
                    requirementItems.add(SkillItem(R.string.missing_skills))
                    requirementItems.addAll(missingSkills)
                }
            }
            if (skillResult is Failure) {
                val throwable = skillResult.exception
                fetchError = if (throwable is ApolloNetworkException) {
                    ErrorType.NO_INTERNET
                } else {
                    ErrorType.GRAPHQL_ERROR
                }
            }

            val clothingResult = clothingRegulationRepository.getMissingClothingRegulations(jobId)
            if (clothingResult is Success) {
                val missingRegulations = clothingResult.data
                if (missingRegulations.isNotEmpty()) {
                    requirementItems.add(SkillItem(R.string.missing_regulations))
                    requirementItems.addAll(missingRegulations)
                }
            }
            if (clothingResult is Failure) {
                val throwable = clothingResult.exception
                fetchError = if (throwable is ApolloNetworkException) {
                    ErrorType.NO_INTERNET
                } else {
                    ErrorType.GRAPHQL_ERROR
                }
            }

            // Needs at least one section above, so when both fetches come back empty or fail the
            // list gets no footer.
            if (requirementItems.size > 0) {
                requirementItems.add(MessageItem(R.string.missing_skills_and_regulations_text))
            }

            // Adds an unchecked item when any chosen shift starts more than eight hours from now
            val shiftsApplication = preferencesRepository.preferencesFlow.first()
            // A null application, null shifts or a null start time all count as false.
            val hasLastMinuteShift = shiftsApplication?.shifts?.any {
                it.startTime?.isAfter(OffsetDateTime.now().plusHours(8)) ?: false
            } ?: false
            if (hasLastMinuteShift) {
                // Starts unchecked. Its isChecked value later becomes auto_cancellation in the
                // submitted application.
                requirementItems.add(CheckItem().apply { isChecked = false })
            }
            // Publishes the built list once, after every item has been added, with the error of a
            // failed fetch if any.
            if (fetchError == ErrorType.NONE) {
                // Both branches end in updateState, so the list is always published, with NONE
                // here.
                clearError()
            } else {
                updateState(fetchError)
            }
        }
    }

    /**
     * Builds a ShiftApplication from the stored application plus the items in requirementItems,
     * submits it, and passes the result to the base class's handleShiftResult. Every shift is sent
     * with agreed_for_contract = true.
     */
    fun setRequirementsToShiftApplicationState() {
        viewModelScope.launch {
            val shiftsApplication = preferencesRepository.preferencesFlow.first()
            try {
                val shiftsApplicationModel = shiftsApplication?.let {
                    val shiftChoices = it.shifts.map { shiftChoice ->
                        ShiftApplication.Application(
                            shiftId = shiftChoice.shiftId,
                            earnings_per_hour = shiftChoice.earnings_per_hour,
                            agreed_for_contract = true,
                            substituteInfo = shiftChoice.substituteInfo,
                            startTime = shiftChoice.startTime
                        )
                    }

                    // Each ClientModelSerializer contributes its skill and each AppearanceItem its
                    // clothingRegulation. Without a CheckItem, auto_cancellation is false.
                    val skills = requirementItems.filterIsInstance<ClientModelSerializer>()
                        .map { it.skill }
                    val clothingRegulations = requirementItems.filterIsInstance<AppearanceItem>()
                        .map { it.clothingRegulation }
                    val autoCancellationAllowed = requirementItems.filterIsInstance<CheckItem>()
                        .firstOrNull()?.isChecked ?: false

                    ShiftApplication(
                        jobId = it.jobId,
                        shifts = shiftChoices,
                        negotiation_elaboration = it.negotiation_elaboration,
                        skills_acknowledged = skills,
                        appearances_acknowledged = clothingRegulations,
                        auto_cancellation = autoCancellationAllowed,
                        is_negotiation = it.is_negotiation
                    )
                }
                // When no application is stored nothing is submitted, but ViewStateIdle is still
                // posted below.
                if (shiftsApplicationModel != null) {
                    val shiftStateApplication =
                        shiftApplicationRepository.submitShiftApplication(shiftsApplicationModel)

                    handleShiftResult(shiftStateApplication)
                }
            } catch (exception: Exception) {
                // Any exception from building, submitting or handleShiftResult is shown through
                // updateState on the current list.
                updateState(
                    if (exception is ApolloNetworkException) {
                        ErrorType.NO_INTERNET
                    } else {
                        ErrorType.GRAPHQL_ERROR
                    }
                )
            }
            // Set last on every path: after a success, a null application, or the error state set
            // above.
            viewStateLiveData.value = ViewStateIdle
        }
    }

    /**
     * Republishes the current list with no error shown.
     */
    private fun clearError() {
        updateState(errorType = ErrorType.NONE)
    }
}
