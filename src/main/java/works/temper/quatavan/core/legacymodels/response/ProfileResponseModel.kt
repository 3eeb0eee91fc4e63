/*
 * Describes the JSON body of a user profile response, which Gson maps field by field through the
 * SerializedName keys. Each object that the JSON wraps under a "data" key has its own wrapper
 * class, so the address is read from home_address.data and the preferences from preferences.data,
 * both inside the outer data object.
 */
package works.temper.quatavan.core.legacymodels.response

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.legacymodels.common.GeoLocationModel

/**
 * The profile is nullable, so a null top-level data key leaves it null.
 */
data class ProfileResponseModel(@SerializedName("data") var data: UserProfileData?) {

    data class UserProfileData(
        @SerializedName("last_name") var lastName: String? = null,
        @SerializedName("preferences") var preferences: Preferences? = null,
        @SerializedName("id") var id: String? = null,
        @SerializedName("first_name") var firstName: String? = null,
        @SerializedName("full_name") var fullName: String? = null,
        @SerializedName("birth_date") var birthDate: String? = null,
        @SerializedName("age") var age: Int = 0,
        @SerializedName("email") var email: String,
        @SerializedName("onboarding_completed_at") var onboardingComplete: String? = null,
        @SerializedName("onboarding_next_step") var onboardingNextStep: String? = null,
        @SerializedName("bio") var bio: String? = null,
        @SerializedName("rating") var rating: Double = 0.0,
        @SerializedName("is_ever_accepted") var isEverAccepted: Boolean = false,
        @SerializedName("has_ever_worked") var hasEverWorked: Boolean = false,
        @SerializedName("slogan") var slogan: String? = "",
        @SerializedName("profile_photo") var photo: String? = "",
        @SerializedName("links") var links: Links? = null,
        @SerializedName("home_address") var address: HomeAddress
    )

    data class FreeflexerAddressDetails(
        @SerializedName("street") val street: String,
        @SerializedName("number") val number: String,
        @SerializedName("zipCode") val zipCode: String,
        @SerializedName("city") val city: String)

    /**
     * Only unwraps the nested data key around the street, number, zip code and city fields.
     */
    data class HomeAddress(@SerializedName("data") var addressDetails: FreeflexerAddressDetails)

    /**
     * A plain class rather than a data class, so two instances compare by reference, not by field
     * values.
     */
    class Links(
        @SerializedName("self") var self: String = "",
        @SerializedName("onboarding_next_step") var onboardingNextStep: String = ""
    )

    data class Preferences(@SerializedName("data") var data: PreferencesData)

    data class PreferencesData(
        @SerializedName("interests") var interests: List<Int>? = null,
        @SerializedName("distance") var distance: Distance? = null,
        @SerializedName("preferred_region") var preferredRegion: String? = null
    )

    /**
     * When built through the constructor without arguments, range is 0 and geoLocation is null.
     */
    data class Distance(
        @SerializedName("geolocation") var geoLocation: GeoLocationModel? = null,
        @SerializedName("range") var range: Int = 0
    )
}
