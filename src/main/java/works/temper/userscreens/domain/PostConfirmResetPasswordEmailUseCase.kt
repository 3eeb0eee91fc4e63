/*
 * Requests a reset-password link for an email through ResetPasswordRepository and returns its
 * Boolean result.
 */
package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.userscreens.data.ResetPasswordRepository

class PostConfirmResetPasswordEmailUseCase @Inject constructor(
    private val resetPasswordRepository: ResetPasswordRepository,
) {

    /**
     * The annotation only declares this exception for Java callers; nothing is caught here, so
     * repository exceptions reach the caller.
     */
    @Throws(ResponseExceptionHandler::class)
    suspend operator fun invoke(
        email: String?,
    ): Boolean {
        return resetPasswordRepository.requestResetPasswordLink(email)
    }
}
