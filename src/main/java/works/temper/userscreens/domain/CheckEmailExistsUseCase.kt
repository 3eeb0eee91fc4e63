/*
 * Exposes UserScreensRepository.checkEmailExists as an injectable callable use case and returns
 * its EmailAlreadyExistsResponse unchanged.
 */
package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.auth.EmailAlreadyExistsResponse
import works.temper.userscreens.data.UserScreensRepository

internal class CheckEmailExistsUseCase @Inject constructor(
    private val userScreensRepository: UserScreensRepository,
) {
    /**
     * A null email is not rejected here; the repository decides how to handle it.
     */
    internal suspend operator fun invoke(
        email: String?,
    ): EmailAlreadyExistsResponse {
        return userScreensRepository.checkEmailExists(email = email)
    }
}
