package dto

/** The stored access token, null when signed out. */
data class AuthTokenDto(val token: String?)
