/*
 * Gson fills this user record from JSON using the SerializedName keys. onboarding_completed_at is
 * typed Any?, so it holds whatever JSON type arrives, or null when it is absent.
 */
package works.temper.quatavan_core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class UserModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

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
     * The nested links block is itself nullable, and contact_info inside it may be missing.
     */
    data class Links(
        @SerializedName("self")
        val self: String,

        @SerializedName("contact_info")
        val contactInfo: String?
    )
}
