/*
 * Exposes profile-picture upload as a callable use case that forwards the base64 image to
 * UserImageRepository unchanged and returns its Result.
 */
package works.temper.userscreens.ui.userImage

import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.core.apollo.PostUpdateProfilePictureMutation

class PostUserImageUseCase @Inject constructor(private val userImageRepository: UserImageRepository) {

    suspend operator fun invoke(userImageBase64: String): Result<PostUpdateProfilePictureMutation.Data, Exception> =
        userImageRepository.postUserImage(userImageBase64)
}
