package works.temper.quatavan.core.domain

import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.data.user.UserRepository
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository
import works.temper.temperAndroid.intercom.IntercomActions

/**
 * Updates the user data through usecase invocation.
 */
class UpdateLoggedInUserDataUseCase internal constructor(
    private val userRepository: UserRepository,
    private val analyticsService: AnalyticsService,
    private val notificationTokenPreferencesRepository: NotificationTokenPreferencesRepository,
    private val sendNotificationTokenUseCase: SendNotificationTokenUseCase,
) {
    suspend operator fun invoke() {
        sendPushToken()
        registerUserAnalyticsAndIntercom()
    }

    /** The signed-in worker (none while an onboarding step is still to do) goes to analytics and the support chat. */
    suspend fun registerUserAnalyticsAndIntercom() {
        val user = userRepository.getMe().onUser ?: return
        analyticsService.registerUser(user.id)
        IntercomActions.registerAndUpdateIntercomUser(user.id, user.name)
    }

    /** The push token kept while it could not be sent (before login) goes to the server. */
    suspend fun sendPushToken() {
        if (notificationTokenPreferencesRepository.getNotificationTokenUpdatedFlag()) return
        notificationTokenPreferencesRepository.getNotificationToken()?.let { sendNotificationTokenUseCase(it) }
    }
}
