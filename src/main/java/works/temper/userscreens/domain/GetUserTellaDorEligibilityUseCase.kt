package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.tellaDor.TellaDorEligibility
import works.temper.userscreens.data.TellaDorRepository

/**
 * Injects the userscreens TellaDorRepository, a different type from the core one used for
 * documents and codes.
 */
class GetUserTellaDorEligibilityUseCase @Inject constructor(
    private val tellaDorRepository: TellaDorRepository,
) {
    internal suspend operator fun invoke(userId: String?): TellaDorEligibility {
        return tellaDorRepository.getUserTellaDorEligibility(userId)
    }
}
