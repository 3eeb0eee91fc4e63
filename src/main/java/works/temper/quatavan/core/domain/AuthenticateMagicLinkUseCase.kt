/*
 * Exchanges the token in a magic-link URI for an authentication result and stores the returned
 * access token. If a user id is already stored, it is attached to Crashlytics with a log line
 * first, so this sign-in can be traced in crash reports.
 */
package works.temper.quatavan.core.domain

import android.content.SharedPreferences
import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import works.temper.quatavan.core.data.auth.Authentication
import works.temper.quatavan.core.data.auth.AuthenticationRepository
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository

class AuthenticateMagicLinkUseCase @Inject constructor(
    private val repository: AuthenticationRepository,
    private val sharedPreferences: SharedPreferences,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val authenticationPreferencesRepository: AuthenticationPreferencesRepository
) {
    suspend operator fun invoke(uri: Uri): Authentication {
        val userId = userPreferencesRepository.getUserId()
        if (userId != null) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
            // Only the host is logged; the last path segment is the login token
            FirebaseCrashlytics.getInstance().log("MagicLink Url: ${uri.host} UserId: $userId")
        }
        // A URI with no path segments fails here with IllegalArgumentException before any
        // repository call. For example, a link ending in /login/abc sends the token abc.
        val token = uri.lastPathSegment ?: throw IllegalArgumentException()
        return repository.authenticateWithMagicLink(token).also {
            // The token is saved only after the repository returns, so if authentication throws,
            // the stored token is left unchanged.
            authenticationPreferencesRepository.setAuthenticationTokenValue(it.accessToken)
        }
    }
}
