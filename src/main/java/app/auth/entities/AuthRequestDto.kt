/*
 * Models the body of an OAuth 2 password-grant token request for kotlinx.serialization:
 * grant_type, client_id and client_secret are sent under snake_case keys, while username, password
 * and scope keep their property names. Equality, hashing and the string form all cover the same
 * six fields.
 */
package app.auth.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AuthRequestDto(@SerialName(value = "grant_type") val grantType: String, @SerialName(value = "client_id") val clientId: Int, @SerialName(value = "client_secret") val clientSecret: String, val username: String, val password: String, val scope: String) {
    /**
     * Shortcut for the usual request: the grant type is fixed to "password" and the scope to "*",
     * so callers pass only the client and user credentials.
     */
    constructor(clientId: Int, clientSecret: String, username: String, password: String) : this("password", clientId, clientSecret, username, password, "*")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthRequestDto) return false
        if (this.grantType != other.grantType) return false
        if (this.clientId != other.clientId) return false
        if (this.clientSecret != other.clientSecret) return false
        if (this.username != other.username) return false
        if (this.password != other.password) return false
        return this.scope == other.scope
    }

    /**
     * Folds each field in with the 31 multiplier, in the same order equals checks them, so equal
     * requests hash equally; clientId is added as its raw Int value.
     */
    override fun hashCode(): Int {
        var result = grantType.hashCode()
        result = 31 * result + clientId
        result = 31 * result + clientSecret.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + scope.hashCode()
        return result
    }

    override fun toString(): String {
        return ((((((((((("AuthRequestDto(grantType=" + grantType) + ", clientId=") + clientId) + ", clientSecret=") + clientSecret) + ", username=") + username) + ", password=") + password) + ", scope=") + scope) + ")"
    }
}
