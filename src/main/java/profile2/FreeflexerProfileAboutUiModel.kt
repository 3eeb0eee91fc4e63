/*
 * Carries optional about text, a name and a list of statistics.
 */
package profile2

data class FreeflexerProfileAboutUiModel(
    val about: String?,
    val name: String,
    val statistics: List<ProfileStatisticUiModel>
)
