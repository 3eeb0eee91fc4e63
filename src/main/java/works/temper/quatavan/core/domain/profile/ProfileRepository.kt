/*
 * Wraps TemperApi calls for the worker's profile: uploading a picture, saving a bio or company
 * identification number, calling markLifeAsFreeflexerSeen, and reading profile details. Three
 * methods report only whether the HTTP response was successful, as a Boolean. Profile completeness
 * is checked through an OnboardingRepository built over the same API instance.
 */
package works.temper.quatavan.core.domain.profile

import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import works.temper.quatavan.core.data.profile.AddBioToProfileRequest
import works.temper.quatavan.core.data.profile.UpdateCompanyIdentificationNumberRequest
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.domain.onboarding.OnboardingRepository
import works.temper.quatavan.core.domain.onboarding.isProfileCompleted

class ProfileRepository @Inject constructor(
    private val temperApi: TemperApi,
) {

    suspend fun uploadProfilePicture(data: ByteArray): Boolean {
        // The raw bytes go as a multipart part named profile_picture, with a fixed filename and a
        // generic binary media type whatever the image format.
        val multipartBody = MultipartBody.Part.createFormData(
            name = "profile_picture",
            filename = "image",
            body = data.toRequestBody("application/octet-stream".toMediaType()),
        )
        return temperApi.uploadProfilePicture(multipartBody).isSuccessful
    }

    suspend fun addBioToProfile(bio: String): Boolean {
        return temperApi.addBioToProfile(AddBioToProfileRequest(bio)).isSuccessful
    }

    /**
     * Returns nothing, and the call's response is not inspected here.
     */
    suspend fun updateCompanyIdentificationNumber(number: String) {
        temperApi.updateCompanyIdentificationNumber(UpdateCompanyIdentificationNumberRequest(number))
    }

    suspend fun setLifeAsFreeflexerSeen(): Boolean {
        return temperApi.markLifeAsFreeflexerSeen().isSuccessful
    }

    suspend fun getProfileDetails(): ProfileDetails {
        return temperApi.getProfileDetails().toDomain()
    }

    /** The bio the worker saved last, if any (the bio editor opens with it). */
    suspend fun getBio(): String? = temperApi.getProfileDetails().bio

    /** Whether every section of the worker's profile onboarding is completed. */
    suspend fun checkProfileComplete(): Boolean =
        OnboardingRepository(temperApi).getOnboardingProgress().isProfileCompleted()
}
