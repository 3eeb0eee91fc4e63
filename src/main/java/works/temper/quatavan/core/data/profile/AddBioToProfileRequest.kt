/*
 * Gson request body that sends a profile bio under the JSON key profile_bio.
 */
package works.temper.quatavan.core.data.profile

import com.google.gson.annotations.SerializedName

data class AddBioToProfileRequest(@SerializedName("profile_bio") val profileBio: String)
