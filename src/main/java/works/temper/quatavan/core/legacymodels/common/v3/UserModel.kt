/*
 * Gson maps a user JSON object onto UserModel by each field's @SerializedName key, with the
 * optional links object read into the nested Links class.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class UserModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("bio")
    val bio: String,
    @SerializedName("onboarding_completed_at")
    val onboardingCompletedAt: Any?,
    @SerializedName("joined_at")
    val joinedAt: String,
    @SerializedName("links")
    val links: Links?
) {
    /**
     * Links sits behind a nullable property, and contactInfo may also be null.
     */
    data class Links(
        @SerializedName("self")
        val self: String,
        @SerializedName("contact_info")
        val contactInfo: String?
    )
}
