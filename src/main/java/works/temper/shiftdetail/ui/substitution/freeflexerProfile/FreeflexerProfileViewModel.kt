/*
 * Holds the UI state for a substitute applicant's profile screen. It starts from a profile header
 * that is already known and fills in three more sections fetched from repositories. Construction
 * starts all three loads as sibling coroutines, so they run at the same time and each writes its
 * own field of one shared state flow. Each loader first marks its section as loading. On success
 * it stores the mapped data, and on an exception it sets that section's error flag. Public reload
 * methods re-run either all loads or a single section.
 */
package works.temper.shiftdetail.ui.substitution.freeflexerProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ExperienceMapper
import com.caltatro.works.substitution.domain.entities.AgeGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile2.FreeflexerProfileAboutUiModel
import profile2.FreeflexerProfileInfoUiModel
import profile2.FreeflexerProfileUiModel
import profile2.ProfileStatisticUiModel
import profile2.ProfileWorkExperienceSectionUiModel
import repository.FreeflexerProfileAboutRepository
import repository.FreeflexerProfileTemperExperienceRepository
import repository.FreeflexerProfileWorkExperienceRepository
import works.temper.quatavan.core.data.ResourceProvider
import substitution.SubstituteApplicantProfile
import works.temper.shiftdetail.R
import java.util.Locale

class FreeflexerProfileViewModel(
    private val substituteApplication: FreeflexerProfileInfoUiModel,
    private val originalMatchKey: String,
    private val aboutRepository: FreeflexerProfileAboutRepository,
    private val temperExperienceRepository: FreeflexerProfileTemperExperienceRepository,
    private val workExperienceRepository: FreeflexerProfileWorkExperienceRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * At first only the profile section holds real data; the about, Temper-experience and
     * work-experience sections keep the defaults of FreeflexerProfileUiModel until their loaders
     * update them.
     */
    private val _uiState = MutableStateFlow(
        FreeflexerProfileUiModel(
            profileSection = substituteApplication,
        ),
    )
    val uiState: StateFlow<FreeflexerProfileUiModel> =
        _uiState.asStateFlow()

    /**
     * Fetching begins as soon as the view model is built, so the screen needs no explicit first
     * call to get data.
     */
    init {
        loadProfileData()
    }

    // Loads the three profile sections in parallel.
    private fun loadProfileData() {
        // The three child launches share one parent scope. Each loader catches its own exceptions,
        // so a failure in one section only marks that section as errored and the others keep
        // loading.
        viewModelScope.launch {
            launch {
                loadProfileAboutData()
            }

            launch {
                loadTemperExperienceData()
            }

            launch {
                loadWorkExperienceData()
            }
        }
    }

    private suspend fun loadProfileAboutData() {
        // Clearing isError before the fetch means a retry hides an earlier error while the new
        // request runs.
        _uiState.update { currentState ->
            currentState.copy(
                aboutSection = currentState.aboutSection.copy(
                    isLoading = true,
                    isError = false,
                ),
            )
        }

        try {
            // Both the about text and the statistics come from this response. The displayed name
            // comes from the header model passed into the constructor.
            val about = aboutRepository.dataSource.getSubstituteApplicantProfile(originalMatchKey, substituteApplication.userUuid)

            // update reapplies the lambda to the latest value, so fields written meanwhile by the
            // other two loaders are kept.
            _uiState.update { currentState ->
                currentState.copy(
                    aboutSection = currentState.aboutSection.copy(
                        isLoading = false,
                        info = FreeflexerProfileAboutUiModel(
                            about = about.about,
                            name = substituteApplication.firstName,
                            statistics = buildAboutItems(about),
                        ),
                    ),
                )
            }
        } catch (exception: Exception) {
            // Only the flags change here, so any about info loaded earlier stays in the section.
            _uiState.value = _uiState.value.copy(
                aboutSection = _uiState.value.aboutSection.copy(
                    isLoading = false,
                    isError = true,
                ),
            )
        }
    }

    private suspend fun loadTemperExperienceData() {
        _uiState.update { currentState ->
            currentState.copy(
                temperExperienceSection = currentState.temperExperienceSection.copy(
                    isLoading = true,
                    isError = false,
                ),
            )
        }

        try {
            val temperExperience =
                temperExperienceRepository.dataSource.getSubstituteApplicantTemperExperience(originalMatchKey, substituteApplication.userUuid)
            // Each fetched entry is converted one by one through
            // ExperienceMapper.mapTemperExperience, so the order of the response is kept.
            _uiState.update { currentState ->
                currentState.copy(
                    temperExperienceSection = currentState.temperExperienceSection.copy(
                        isLoading = false,
                        temperExperience = temperExperience.map(ExperienceMapper::mapTemperExperience),
                    ),
                )
            }
        } catch (
            exception: Exception,
        ) {
            _uiState.update { currentState ->
                currentState.copy(
                    temperExperienceSection = currentState.temperExperienceSection.copy(
                        isLoading = false,
                        isError = true,
                    ),
                )
            }
        }
    }

    private suspend fun loadWorkExperienceData() {
        // Only the loading flag is set here. An earlier error flag stays set until a fetch
        // succeeds, when the whole section is rebuilt with isError false.
        _uiState.update { currentState ->
            currentState.copy(
                workExperienceSection = currentState.workExperienceSection.copy(
                    isLoading = true,
                ),
            )
        }
        try {
            val workExperience =
                workExperienceRepository.dataSource.getSubstituteApplicantWorkExperience(originalMatchKey, substituteApplication.userUuid)
            _uiState.update { currentState ->
                currentState.copy(
                    workExperienceSection = ProfileWorkExperienceSectionUiModel(
                        isLoading = false,
                        isError = false,
                        workExperience = workExperience.map { ExperienceMapper.mapWorkExperience(it) },
                    ),
                )
            }
        } catch (
            e: Exception,
        ) {
            _uiState.update { currentState ->
                currentState.copy(
                    workExperienceSection = currentState.workExperienceSection.copy(
                        isLoading = false,
                        isError = true,
                    ),
                )
            }
        }
    }

    /**
     * A present value is rounded to whole digits and passed as the format argument. For example,
     * 87.6f becomes "88" and then "88%". A null value yields the not-available string instead.
     */
    private fun formatPercentage(stringResId: Int, value: Float?): String {
        return value?.let {
            val formatted = String.format(Locale.getDefault(), "%.0f", it)
            resourceProvider.getString(stringResId, "$formatted%")
        } ?: resourceProvider.getString(R.string.na)
    }

    /**
     * Items are added in a fixed order: attendance, substitution rate, punctuality, an optional
     * age entry, then city. The list therefore holds four or five items.
     */
    private fun buildAboutItems(
        data: SubstituteApplicantProfile,
    ): ArrayList<ProfileStatisticUiModel> {
        val items = arrayListOf<ProfileStatisticUiModel>()
        val statistics = data.statistics

        val attendanceValue = formatPercentage(R.string.attendance, statistics.attendance)
        items.add(ProfileStatisticUiModel(R.drawable.ic_attendance, attendanceValue))

        val subRateValue = formatPercentage(R.string.substitution_rate, statistics.substitutionRate)
        items.add(ProfileStatisticUiModel(R.drawable.ic_substitution_rate, subRateValue))

        val punctualityValue = formatPercentage(R.string.punctuality, statistics.punctuality)
        items.add(ProfileStatisticUiModel(R.drawable.ic_punctuality, punctualityValue))

        // Maps the age group to the label used in the age string resource. The NOT_AVAIALBLE label
        // is computed but never displayed, because the check below skips that case.
        val ageString = when (data.ageGroup) {
            AgeGroup.BETWEEN_18_25 -> "18-25"
            AgeGroup.FROM_25_PLUS -> "25+"
            AgeGroup.UNDER_18 -> "<18"
            AgeGroup.NOT_AVAIALBLE -> "N/A"
        }
        // When the age is unavailable the age item is left out entirely, instead of being shown
        // with a placeholder.
        if (data.ageGroup != AgeGroup.NOT_AVAIALBLE) {
            items.add(
                ProfileStatisticUiModel(
                    R.drawable.ic_language,
                    resourceProvider.getString(R.string.age_number, ageString),
                ),
            )
        }

        // The city is shown exactly as it comes from the response, without any resource
        // formatting.
        items.add(ProfileStatisticUiModel(R.drawable.location, data.city))

        return items
    }

    /**
     * loadProfileData starts its own coroutines, so this outer coroutine only starts the three
     * section loads and then ends. Every section goes back to its loading state.
     */
    fun reloadProfileData() {
        viewModelScope.launch {
            loadProfileData()
        }
    }

    /**
     * Re-runs only the Temper-experience fetch and leaves the other sections as they are.
     */
    fun reloadTemperExperienceData() {
        viewModelScope.launch {
            loadTemperExperienceData()
        }
    }

    /**
     * Re-runs only the work-experience fetch. On success it rebuilds the section, which clears any
     * earlier error.
     */
    fun reloadWorkExperienceData() {
        viewModelScope.launch {
            loadWorkExperienceData()
        }
    }
}
