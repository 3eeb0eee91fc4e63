/*
 * Gson-mapped shape of a profile response, where the user record sits under a top-level "data" key
 * and its preferences sit under a second, nested "data" key. Each property takes its JSON name
 * from @SerializedName, so renaming a Kotlin property keeps parsing intact, while editing a key
 * string changes which JSON field fills it.
 */
package works.temper.quatavan_core.legacymodels.response

import com.google.gson.annotations.SerializedName
import works.temper.quatavan_core.legacymodels.common.GeoLocationModel

 data class ProfileResponseModel(
     
    @SerializedName("data")
    var data: UserProfileData
) {
    /**
     * Every property has a default, so this class has a no-argument constructor; keys missing from
     * the JSON then keep these values, such as age 0 and rating 0.0.
     */
    data class UserProfileData (
        @SerializedName("last_name")       var lastName: String? = null,
        @SerializedName("preferences")     var preferences: Preferences? = null,
        @SerializedName("id")              var id: String? = null,
        @SerializedName("first_name")      var firstName: String? = null,
        @SerializedName("full_name")       var fullName: String? = null,
        @SerializedName("birth_date")      var birthDate: String? = null,
        @SerializedName("age")             var age: Int = 0,
        @SerializedName("onboarding_completed_at") var onboardingComplete: String? = null,
        @SerializedName("onboarding_next_step")    var onboardingNextStep: String? = null,
        @SerializedName("bio")             var bio: String? = null,
        @SerializedName("rating")          var rating: Double = 0.0,
        @SerializedName("is_ever_accepted") var isEverAccepted: Boolean = false,
        @SerializedName("has_ever_worked") var hasEverWorked: Boolean = false,
        @SerializedName("slogan") var slogan: String? = "",
        @SerializedName("profile_photo") var photo: String? = "",
        @SerializedName("links")               var links: Links? = null
    )

    data class Preferences(@SerializedName("data")        var data: PreferencesData)

    data class PreferencesData(
        @SerializedName("interests")        var interests: List<Int>? = null,
        @SerializedName("distance")         var distance: Distance? = null,
        @SerializedName("preferred_region") var preferredRegion: String? = null)

    data class Distance(

        @SerializedName("geolocation") var geoLocation: GeoLocationModel? = null,
        @SerializedName("range")       var range: Int = 0
    )

    /**
     * A plain class, unlike its siblings, so it has no generated equals, copy or toString.
     */
    class Links(
        @SerializedName("self")                var self: String = "",
        @SerializedName("onboarding_next_step") var onboardingNextStep: String = ""
    )
}
