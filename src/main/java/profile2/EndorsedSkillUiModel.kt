/*
 * Holds one skill's name and how many positive endorsements it received.
 */
package profile2

data class EndorsedSkillUiModel(
    val name: String,
    val numberOfPositiveEndorsements: Int
)
