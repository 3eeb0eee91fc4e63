package works.temper.quatavan.core.domain

/**
 * Updates the user data through usecase invocation.
 */
class UpdateLoggedInUserDataUseCase {
    suspend operator fun invoke() {
        TODO()
    }

    suspend fun registerUserAnalyticsAndIntercom() {
        TODO()
    }

    suspend fun sendPushToken() {
        TODO()
    }
}
