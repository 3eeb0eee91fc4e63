/*
 * Delegates to the repository with no caching or mapping, returning its kotlin-result Result as
 * is, with errors typed as Exception.
 */
package works.temper.quatavan.core.domain

import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.quatavan.core.data.user.UserDetail
import works.temper.quatavan.core.data.user.UserRepository

/**
 * Gets the user details from the [UserRepository].
 */
class GetUserDetailUseCase @Inject constructor(private val userRepository: UserRepository) {

    suspend operator fun invoke(): Result<UserDetail, Exception> {
        return userRepository.getUserDetails()
    }
}
