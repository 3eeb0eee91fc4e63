/*
 * Describes a user profile response, with nested types for preferences, distance, links and home
 * address, all read and written through kotlinx.serialization. Every type except Links binds a
 * named companion as its serializer, and that companion delegates to a separate serializer object,
 * so the encoding and decoding rules for those types live in those objects rather than here. Links
 * uses the plugin-generated serializer from its annotation.
 */
package app.legacy.models2

import app.legacy.models.GeoLocationModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ProfileResponseModel.ProfileResponseModelCompanion::class)
data class ProfileResponseModel(
    @SerialName("data")
    var data: UserProfileData? = null
) {
    /**
     * Unlike the other properties here, data has no default, so a Preferences value cannot be
     * constructed without one.
     */
    @Serializable(with = Preferences.PreferencesCompanion::class)
    data class Preferences(
        @SerialName("data")
        var data: PreferencesData
    ) {
        @Serializable(with = PreferencesData.PreferencesDataCompanion::class)
        data class PreferencesData(
            @SerialName("interests") var interests: List<Int>? = null,
            @SerialName("distance") var distance: Distance? = null,
            @SerialName("preferred_region") var preferredRegion: String? = null,
        ) {
            companion object PreferencesDataCompanion : KSerializer<PreferencesData> by PreferencesDataSerializer
        }

        /**
         * Constructed without arguments, a Distance has no geo location and a range of 0.
         */
        @Serializable(with = Distance.DistanceCompanion::class)
        data class Distance(
            @SerialName("geo_location") var geoLocation: GeoLocationModel? = null,
            @SerialName("range") var range: Int = 0
        ) {
            companion object DistanceCompanion : KSerializer<Distance> by DistanceSerializer
        }

        companion object PreferencesCompanion : KSerializer<Preferences> by PreferencesSerializer
    }

    /**
     * Every property has a default: rating and ratingCount start at 0, slogan and photo start at
     * "", and the other nullable ones start at null, while isEverAccepted and hasEverWorked are
     * non-null and start at false.
     */
    @Serializable(with = UserProfileData.UserProfileDataCompanion::class)
    data class UserProfileData(
        @SerialName("lastname")
        var lastName: String? = null,
        @SerialName("preferences")
        var preferences: Preferences? = null,
        @SerialName("_id")
        var id: String? = null,
        @SerialName("firstname")
        var firstName: String? = null,
        @SerialName("full_name")
        var fullName: String? = null,
        @SerialName("dob")
        var birthDate: String? = null,
        @SerialName("age")
        var age: Int? = null,
        @SerialName("email")
        var email: String? = null,
        @SerialName("onboarding_complete")
        var onboardingComplete: String? = null,
        @SerialName("onboarding_next_step")
        var onboardingNextStep: String? = null,
        @SerialName("bio")
        var bio: String? = null,
        @SerialName("rating")
        var rating: Double? = 0.0,
        @SerialName("rating_count")
        var ratingCount: Int? = 0,
        @SerialName("is_ever_accepted")
        var isEverAccepted: Boolean = false,
        @SerialName("has_ever_worked")
        var hasEverWorked: Boolean = false,
        @SerialName("slogan")
        var slogan: String? = "",
        @SerialName("photo")
        var photo: String? = "",

        @SerialName("links")
        var links: Links? = null,
        @SerialName("address")
        var address: HomeAddress? = null
    ) {
        companion object UserProfileDataCompanion : KSerializer<UserProfileData> by UserProfileDataSerializer
    }

    /**
     * Links is a plain class, not a data class, so it gets no generated equals, hashCode or copy;
     * both links fall back to "" when they are absent from the input, because the plugin-generated
     * serializer applies defaults.
     */
    @Serializable
    class Links(
        @SerialName("website") var website: String = "",
        @SerialName("portfolio") var portfolio: String = "",
    )

    @Serializable(with = HomeAddress.HomeAddressCompanion::class)
    data class HomeAddress(
        @SerialName("address_details")
        var addressDetails: FreeflexerAddressDetails? = null
    ) {
        companion object HomeAddressCompanion : KSerializer<HomeAddress> by HomeAddressSerializer
    }

    /**
     * No property has a default, so all four must be passed; FreeflexerAddressDetailsSerializer
     * likewise requires all four keys when decoding.
     */
    @Serializable(with = FreeflexerAddressDetails.FreeflexerAddressDetailsCompanion::class)
    data class FreeflexerAddressDetails(
        @SerialName("street")
        val street: String?,
        @SerialName("number")
        val number: String?,
        @SerialName("zipcode")
        val zipCode: String?,
        @SerialName("city")
        val city: String?,
    ) {
        companion object FreeflexerAddressDetailsCompanion : KSerializer<FreeflexerAddressDetails> by FreeflexerAddressDetailsSerializer
    }

    companion object ProfileResponseModelCompanion : KSerializer<ProfileResponseModel> by ProfileResponseModelSerializer
}
