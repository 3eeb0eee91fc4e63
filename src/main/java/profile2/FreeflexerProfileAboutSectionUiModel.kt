/*
 * Bundles the about section's loading and error flags with its content.
 */
package profile2

data class FreeflexerProfileAboutSectionUiModel(
    val isLoading: Boolean,
    val isError: Boolean,
    val info: FreeflexerProfileAboutUiModel
)
