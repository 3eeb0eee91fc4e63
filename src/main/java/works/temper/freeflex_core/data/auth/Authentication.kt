package works.temper.freeflex_core.data.auth

/**
 * Hold the data for an authentication.
 */
data class Authentication(val accessToken: String)
