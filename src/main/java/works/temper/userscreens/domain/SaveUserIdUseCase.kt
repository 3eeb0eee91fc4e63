package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository

class SaveUserIdUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
) {

    /**
     * Returns Unit; the id is handed to the repository unchanged.
     */
    suspend operator fun invoke(userId: String) {
        return userPreferencesRepository.updateUserId(userId)
    }
}
