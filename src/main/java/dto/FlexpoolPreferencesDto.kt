package dto

/** The stored flexpool invitation ids, null when none were saved. */
data class FlexpoolPreferencesDto(
    val invitationIds: List<String>?,
    val dirty: Boolean,
)
