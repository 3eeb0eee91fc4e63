package dto

/** The stored session: the API token, or null when logged out. */
data class AuthTokenDto(val token: String?)
