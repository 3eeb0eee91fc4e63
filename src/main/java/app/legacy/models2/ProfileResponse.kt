/*
 * The outer class, Distance and HomeAddressData get generated serializers; the other nested types
 * are bound to custom ones through @Serializable(with). ProfileData and PreferencesData have
 * mutable fields with defaults and no constructor parameters, so a serializer for them must create
 * an empty instance and assign each field as it reads it.
 */
package app.legacy.models2

import app.legacy.models.GeoLocationModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The user's profile as GET /api/v2/user returns it, under the "data" key. The serializers beside
 * this file read each part; every key may be absent.
 */
@Serializable
data class ProfileResponse(
    @SerialName("data")
    val data: ProfileData? = null
) {
    @Serializable(with = UserProfileDataSerializer::class)
    class ProfileData {
        var lastName: String? = null
        var preferences: Preferences? = null
        var id: String? = null
        var firstName: String? = null
        var fullName: String? = null
        var birthDate: String? = null
        var age: Int? = null
        var email: String? = null
        var onboardingCompletedAt: String? = null
        var onboardingNextStep: String? = null
        var bio: String? = null
        /**
         * These start at 0.0 and 0 rather than null, so a fresh instance shows a zero rating until
         * a value is set.
         */
        var rating: Double? = 0.0
        var ratingCount: Int? = 0
        /**
         * Non-null flags: false until assigned.
         */
        var isEverAccepted: Boolean = false
        var hasEverWorked: Boolean = false
        var slogan: String? = ""
        var profilePhoto: String? = ""
        var links: Links? = null
        var homeAddress: HomeAddress? = null
    }

    /**
     * Wraps PreferencesData under a data field as the response wraps ProfileData, but here data is
     * required.
     */
    @Serializable(with = ProfilePreferencesSerializer::class)
    data class Preferences(val data: PreferencesData)

    @Serializable(with = PreferencesDataSerializer::class)
    class PreferencesData {
        var interests: List<String?>? = null
        var distance: Distance? = null
        var preferredRegion: String? = null

        /**
         * Its single entry, at index 0, matches the type of interests, a list of nullable strings.
         */
        companion object {
            // Element serializers by index, as PreferencesDataSerializer looks them up.
            @Suppress("UNCHECKED_CAST")
            val serializers: Array<KSerializer<Any>> =
                arrayOf(ListSerializer(String.serializer().nullable) as KSerializer<Any>)
        }
    }

    /**
     * Generated serializer: the JSON key geolocation fills geoLocation, and a missing range reads
     * as 0.
     */
    @Serializable
    data class Distance(
        @SerialName("geolocation") val geoLocation: GeoLocationModel? = null,
        val range: Int = 0
    )

    @Serializable(with = ProfileHomeAddressSerializer::class)
    data class HomeAddress(val data: HomeAddressData?)

    /**
     * Missing keys read as null; the JSON key zipcode fills zipCode.
     */
    @Serializable
    data class HomeAddressData(
        val street: String? = null,
        val number: String? = null,
        @SerialName("zipcode") val zipCode: String? = null,
        val city: String? = null
    )

    @Serializable(with = ProfileLinksSerializer::class)
    data class Links(val self: String, val onboardingNextStep: String)
}

/**
 * Top-level handles on the generated serializers, for code that needs them as values.
 */
val DistanceSerializer: KSerializer<ProfileResponse.Distance> = ProfileResponse.Distance.serializer()

val HomeAddressDataSerializer: KSerializer<ProfileResponse.HomeAddressData> = ProfileResponse.HomeAddressData.serializer()
