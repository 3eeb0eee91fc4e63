/*
 * Pairs loading and error flags with an experience list that may be null.
 */
package profile2

data class FreeflexerProfileTemperExperienceSectionUiModel(
    val isLoading: Boolean,
    val isError: Boolean,
    val temperExperience: List<FreeflexerProfileTemperExperienceUiModel>?
)
