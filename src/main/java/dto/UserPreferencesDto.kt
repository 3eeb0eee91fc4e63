package dto

/** The signed-in user's stored details; each is null until saved. */
data class UserPreferencesDto(
    val uuid: String?,
    val id: String?,
    val email: String?,
    val country: String?,
    val name: String?,
)
