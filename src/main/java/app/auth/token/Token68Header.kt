/*
 * Holds an authorization header value of a scheme plus one blob, rendered as scheme, space, blob;
 * schemes compare without regard to case.
 */
package app.auth.token

import io.ktor.http.parsing.ParseException
import strings.StringExtensions

class Token68Header (authScheme: String, val blob : String) : AuthHeaderValue(authScheme) {
        init {
                // A blob this check rejects makes construction throw ParseException, so no
                // instance is ever created with it.
                if (!io.ktor.http.auth.b_2.c.d(blob)) {
                        throw ParseException("Invalid blob value: it should be token68")
                }
        }

        override fun render(): String {
                return "$authScheme $blob"
        }

        override fun equals(other: Any?): Boolean {
                if (other !is Token68Header) return false

                return other.authScheme.equals(authScheme, ignoreCase = true) && StringExtensions.areEqual(other.blob, blob)
        }

        override fun hashCode(): Int = listOf(authScheme.lowercase(), blob.lowercase()).hashCode()
}
