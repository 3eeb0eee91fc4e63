/*
 * Loads the profile from the foundation repository and maps it to a display model. The model has
 * non-null names and a rating text formatted for the device's default locale.
 */
package works.temper.quatavan.core.domain

import java.util.Locale

import javax.inject.Inject

import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository
import works.temper.quatavan.core.domain.models.ProfileDataModel
import works.temper.quatavan.core.legacymodels.response.ProfileResponseModel

class GetFreeflexerProfileUseCase @Inject constructor(
    private val quatavanFoundationRepository: QuatavanFoundationRepository
) {

    suspend fun getFreeflexerProfile(): ProfileDataModel? {
        // Requests only the profile_photo and rating fields. A null data payload makes the method
        // return null instead of throwing.
        val profile = quatavanFoundationRepository.fetchFreeflexerProfile(
            "profile_photo,rating"
        ).data
        return profile?.mapToProfileData()
    }

    private fun ProfileResponseModel.UserProfileData.mapToProfileData(): ProfileDataModel {
        // Missing names become empty strings, so the model never holds null names.
        return ProfileDataModel(
            photo = photo,
            fullName = fullName ?: "",
            lastName = lastName ?: "",
            firstName = firstName ?: "",
            isRatingZero = rating == 0.0,
            rating = rating.toString().let { ratingValue ->
                // English locales keep the dot as decimal separator, others use a comma
                if (Locale.getDefault().language.startsWith("en")) {
                    ratingValue
                } else {
                    // For example, a rating of 4.5 becomes "4,5" under a Dutch locale and stays
                    // "4.5" under English.
                    ratingValue.replace(".", ",")
                }
            },
        )
    }

}
