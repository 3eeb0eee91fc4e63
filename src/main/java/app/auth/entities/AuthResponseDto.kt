/*
 * Models the token response decoded by kotlinx.serialization, mapping token_type, expires_in,
 * access_token and refresh_token onto camelCase properties. None of the four has a default, so a
 * body missing any of these keys fails to decode; equality and hashing compare all four fields.
 */
package app.auth.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AuthResponseDto(@SerialName(value = "token_type") val tokenType: String, @SerialName(value = "expires_in") val expiresIn: Int, @SerialName(value = "access_token") val accessToken: String, @SerialName(value = "refresh_token") val refreshToken: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthResponseDto) return false
        if (this.tokenType != other.tokenType) return false
        if (this.expiresIn != other.expiresIn) return false
        if (this.accessToken != other.accessToken) return false
        return this.refreshToken == other.refreshToken
    }

    /**
     * Uses the same 31-multiplier fold, in the field order equals uses; expiresIn enters as its
     * raw Int.
     */
    override fun hashCode(): Int {
        var result = tokenType.hashCode()
        result = 31 * result + expiresIn
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return ((((((("AuthResponseDto(tokenType=" + tokenType) + ", expiresIn=") + expiresIn) + ", accessToken=") + accessToken) + ", refreshToken=") + refreshToken) + ")"
    }
}
