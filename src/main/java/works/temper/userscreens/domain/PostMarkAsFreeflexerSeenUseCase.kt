/*
 * Calls ProfileRepository.setLifeAsFreeflexerSeen with no arguments and returns its Boolean result
 * unchanged to the caller.
 */
package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.quatavan.core.domain.profile.ProfileRepository

internal class PostMarkAsFreeflexerSeenUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {

    suspend operator fun invoke(): Boolean {
        return profileRepository.setLifeAsFreeflexerSeen()
    }
}
