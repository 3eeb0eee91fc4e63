/*
 * Holds the access token produced by a successful authentication.
 */
package works.temper.quatavan.core.data.auth

data class Authentication(
    val accessToken: String,
)
