/*
 * Forwards email, password and token to ResetPasswordRepository.setNewPassword and returns its
 * Boolean.
 */
package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.userscreens.data.ResetPasswordRepository

class PostSetNewPasswordUseCase @Inject constructor(
    private val repository: ResetPasswordRepository,
) {

    suspend operator fun invoke(
        email: String?,
        password: String?,
        token: String?,
    ): Boolean {
        // Passed by position, so the repository's parameter order must stay email, password,
        // token.
        return repository.setNewPassword(email, password, token)
    }
}
