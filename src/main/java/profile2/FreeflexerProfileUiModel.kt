/*
 * Combines the profile header with the about, job-category experience and work experience sections
 * into one screen state. An instance built from the header alone starts with all three sections
 * loading, with no error and no content.
 */
package profile2

data class FreeflexerProfileUiModel(
    val profileSection: FreeflexerProfileInfoUiModel,
    val aboutSection: FreeflexerProfileAboutSectionUiModel = FreeflexerProfileAboutSectionUiModel(
        isLoading = true,
        isError = false,
        info = FreeflexerProfileAboutUiModel(
            about = null,
            name = "",
            statistics = emptyList()
        )
    ),
    val temperExperienceSection: FreeflexerProfileTemperExperienceSectionUiModel = FreeflexerProfileTemperExperienceSectionUiModel(
        isLoading = true,
        isError = false,
        temperExperience = null
    ),
    val workExperienceSection: ProfileWorkExperienceSectionUiModel = ProfileWorkExperienceSectionUiModel(
        isLoading = true,
        isError = false,
        workExperience = null
    )
)
