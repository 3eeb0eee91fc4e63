/*
 * Loads the current worker's profile from the worker API and maps it into a ProfileDataModel.
 */
package works.temper.freeflex.core.domain

import network.ApiServices
import profile3.ProfileDataModel
import app.worker.api.WorkerApi

class FreeflexerProfileUseCase internal constructor(private val profileRepository: ApiServices) {

    suspend fun getFreeflexerProfile(): ProfileDataModel? {

        // The field list asks for the photo and rating data. When profileData is missing, the
        // method returns null rather than an empty model.
        val profile = (profileRepository.workerApi as WorkerApi)
            .getUser("profile_photo,rating,rating_count")
            .profileData ?: return null

        // Missing name parts become empty strings, while rating, count and photo stay as the API
        // returned them.
        return ProfileDataModel(
            displayName = profile.fullName ?: "",
            firstName = profile.firstName ?: "",
            lastName = profile.lastName ?: "",
            rating = profile.rating,
            ratingsCount = profile.ratingCount,
            photoUrl = profile.photo,
        )
    }

}
