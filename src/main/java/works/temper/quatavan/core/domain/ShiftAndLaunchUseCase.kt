/*
 * Runs one of several small flows over two untyped dependencies, whose real types depend on the
 * method called and, for execute, on kind. Each method casts them with as, so a wrong type throws
 * ClassCastException. buildResourceUrls turns a manifest into absolute URLs. sendNotificationToken
 * uploads a push token and records its success. execute either applies for the stored shift
 * application or maps the onboarding state to an application result.
 */
package works.temper.quatavan.core.domain

import temper.api.TemperApiHolder
import application.EducationState
import application.NoApplicationToSubmit
import application.UserDoesNotExist
import application.UserNotAuthenticated
import selnevo.PushTokenRequestModel
import works.temper.quatavan.core.data.pushToken.PushTokenRepository
import works.temper.quatavan.core.domain.preferences.PreferencesStore
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.apollo.ClientUserError
import works.temper.quatavan.core.apollo.UnauthenticatedException
import works.temper.temperAndroid.ServerEnvironment
import kotlinx.coroutines.flow.first

/**
 * Holds the two dependencies of one of several use cases; [kind] selects
 * which flow [execute] runs with them.
 */
class ShiftAndLaunchUseCase(
    val primary: Any,
    val secondary: Any,
    val kind: Int,
) {
    suspend fun buildResourceUrls(): List<String> {
        val manifest = (primary as TemperApiHolder).temperApi.getMixManifest()
        // All trailing slashes are trimmed, so a base of host// plus a manifest value /a.js gives
        // host/a.js.
        val baseUrl = (secondary as ServerEnvironment).baseUrl.trimEnd('/')
        // Manifest keys are dropped, and the URLs follow the map's value order.
        return manifest.values.map {
            "$baseUrl$it"
        }
    }

    suspend fun sendNotificationToken(token: String) {
        val newToken = PushTokenRequestModel(token)
        val wasTokenUpdated = (secondary as PushTokenRepository).pushToken(newToken)
        // The preference flag is written only when the repository reports an update.
        if (wasTokenUpdated) {
            (primary as PreferencesStore).saveNotificationTokenUpdatedFlag()
        }
    }

    suspend fun execute(): Any =
        when (kind) {
            // Only kind 0 applies for a shift; every other value, negatives included, takes the
            // onboarding branch.
            0 -> {
                // An IllegalStateException from here is not caught, because the try covers only
                // the else branch.
                val shiftsApplication = (secondary as PreferencesStore).preferencesFlow.first()
                    ?: throw IllegalStateException("There's no ongoing shift application")
                (primary as ApplyForShiftUseCase).applyForShift(shiftsApplication)
            }
            else -> try {
                val userFinishedOnboarding = (primary as MissingOnboardingStepUseCase)()
                if (userFinishedOnboarding != null) {
                    EducationState(userFinishedOnboarding)
                } else {
                    NoApplicationToSubmit
                }
            } catch (e: ClientUserError) {
                val userEmail = (secondary as UserPreferencesRepository).getUserEmail()
                UserDoesNotExist(userEmail.orEmpty())
            } catch (e: UnauthenticatedException) {
                UserNotAuthenticated
            }
        }
}
