/*
 * Converts ProfileResponse.ProfileData to and from any kotlinx.serialization format as a structure
 * of 19 optional elements. The descriptor fixes each element's name and index, and
 * childSerializers lists the serializer for each index in that same order. deserialize reads
 * elements in whatever order the input gives, records the indices it saw in a bit mask, then
 * builds the object, giving unseen fields their defaults. serialize writes each element unless it
 * holds its default and the encoder does not ask for defaults. The element index is shared across
 * descriptor, childSerializers, deserialize and serialize, so adding or reordering an element
 * means changing all four together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Stateless singleton: each call keeps its state in locals, so one instance can serve every call,
 * including concurrent ones.
 */
object UserProfileDataSerializer: GeneratedSerializer<ProfileResponse.ProfileData> {
    /**
     * The element count passed here must equal the number of addElement calls below. Passing this
     * serializer lets the descriptor reach childSerializers for its element descriptors.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
        "works.temper.quatavan.core.legacymodels.response.ProfileResponseModel.UserProfileData", this, 19
    ) {
        // Call order sets each element's index, and that index is also the bit position used in
        // deserialize. For example, "age" is the seventh call, so its index is 6 and its bit is
        // 0x40.
        init {
            // isOptional = true lets the input leave the key out without a missing-field error;
            // the code below then picks a default.
            addElement("last_name", isOptional = true)
            addElement("preferences", isOptional = true)
            addElement("id", isOptional = true)
            addElement("first_name", isOptional = true)
            addElement("full_name", isOptional = true)
            addElement("birth_date", isOptional = true)
            addElement("age", isOptional = true)
            addElement("email", isOptional = true)
            addElement("onboarding_completed_at", isOptional = true)
            addElement("onboarding_next_step", isOptional = true)
            addElement("bio", isOptional = true)
            addElement("rating", isOptional = true)
            addElement("rating_count", isOptional = true)
            addElement("is_ever_accepted", isOptional = true)
            // Indices 13 and 14 are the only elements whose serializers in childSerializers are
            // not nullable.
            addElement("has_ever_worked", isOptional = true)
            addElement("slogan", isOptional = true)
            addElement("profile_photo", isOptional = true)
            addElement("links", isOptional = true)
            addElement("home_address", isOptional = true)
        }
    }

    /**
     * One serializer per descriptor index, in descriptor order. Seventeen entries are nullable
     * wrappers; the two Boolean entries at indices 13 and 14 are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable, ProfilePreferencesSerializer.nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, Double.serializer().nullable, Int.serializer().nullable, Boolean.serializer(), Boolean.serializer(), String.serializer().nullable, String.serializer().nullable, ProfileLinksSerializer.nullable, ProfileHomeAddressSerializer.nullable
        )

    /**
     * Reads one ProfileData. For input {"age":30,"rating":null}, the loop sets age to 30 and mask
     * bit 0x40, sets rating to null and bit 0x800, then sees DECODE_DONE. The build step then
     * keeps rating as null, because its bit is set, and sets slogan to "" because its bit is
     * clear.
     */
    override fun deserialize(decoder: Decoder): ProfileResponse.ProfileData {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // Bit i is set once index i has been read. All 19 indices fit in one Int, with the highest
        // bit being 0x40000 for index 18.
        var seenMask0 = 0
        var lastName: String? = null
        var preferences: ProfileResponse.Preferences? = null
        var id: String? = null
        var firstName: String? = null
        var fullName: String? = null
        var birthDate: String? = null
        var age: Int? = null
        var email: String? = null
        var onboardingCompletedAt: String? = null
        var onboardingNextStep: String? = null
        var bio: String? = null
        var rating: Double? = null
        var ratingCount: Int? = null
        // The two flags start false and stay non-null, since their elements are read as primitive
        // Booleans.
        var isEverAccepted = false
        var hasEverWorked = false
        var slogan: String? = null
        var profilePhoto: String? = null
        var links: ProfileResponse.Links? = null
        var homeAddress: ProfileResponse.HomeAddress? = null
        var loop = true
        while (loop) {
            // Returns the index of the next element found in the input, or DECODE_DONE at the end.
            // Indices can arrive in any order and may repeat.
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The value read so far is handed back to the decoder in case the same key
                    // appears again. The mask bit is set even when the decoded value is null.
                    lastName = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), lastName)
                    // Marks the index as seen. Here index 0 sets bit 0x1, matching the check in
                    // the build step below.
                    seenMask0 = seenMask0 or (1 shl index)
                }
                1 -> {
                    preferences = compositeDecoder.decodeNullableSerializableElement(descriptor, index, ProfilePreferencesSerializer, preferences)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                2 -> {
                    id = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), id)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                3 -> {
                    firstName = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), firstName)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                4 -> {
                    fullName = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), fullName)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                5 -> {
                    birthDate = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), birthDate)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                6 -> {
                    age = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Int.serializer(), age)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                7 -> {
                    email = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), email)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                8 -> {
                    onboardingCompletedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), onboardingCompletedAt)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                9 -> {
                    onboardingNextStep = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), onboardingNextStep)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                10 -> {
                    bio = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), bio)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                11 -> {
                    rating = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Double.serializer(), rating)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                12 -> {
                    ratingCount = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Int.serializer(), ratingCount)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                13 -> {
                    // Read as a primitive, so this element has no null path, unlike the nullable
                    // elements around it.
                    isEverAccepted = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                14 -> {
                    hasEverWorked = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                15 -> {
                    slogan = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), slogan)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                16 -> {
                    profilePhoto = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), profilePhoto)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                17 -> {
                    links = compositeDecoder.decodeNullableSerializableElement(descriptor, index, ProfileLinksSerializer, links)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                18 -> {
                    homeAddress = compositeDecoder.decodeNullableSerializableElement(descriptor, index, ProfileHomeAddressSerializer, homeAddress)
                    seenMask0 = seenMask0 or (1 shl index)
                }
                else -> {
                    // Any index outside 0..18 returned by the decoder aborts the whole decode.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure only after DECODE_DONE and before the object is built, so a decode
        // error never reaches construction.
        compositeDecoder.endStructure(descriptor)
        // Builds the object through the no-argument constructor and then assigns each property,
        // choosing between the read value and a default by the element's mask bit.
        return ProfileResponse.ProfileData().apply {
            // Because the local starts as null, an absent key and an explicit null both leave
            // lastName null. The same holds for every branch in this block that defaults to null.
            if (seenMask0.and(0x1) == 0) {
                this.lastName = null
            } else {
                this.lastName = lastName
            }
            if (seenMask0.and(0x2) == 0) {
                this.preferences = null
            } else {
                this.preferences = preferences
            }
            if (seenMask0.and(0x4) == 0) {
                this.id = null
            } else {
                this.id = id
            }
            if (seenMask0.and(0x8) == 0) {
                this.firstName = null
            } else {
                this.firstName = firstName
            }
            if (seenMask0.and(0x10) == 0) {
                this.fullName = null
            } else {
                this.fullName = fullName
            }
            if (seenMask0.and(0x20) == 0) {
                this.birthDate = null
            } else {
                this.birthDate = birthDate
            }
            if (seenMask0.and(0x40) == 0) {
                this.age = null
            } else {
                this.age = age
            }
            if (seenMask0.and(0x80) == 0) {
                this.email = null
            } else {
                this.email = email
            }
            if (seenMask0.and(0x100) == 0) {
                this.onboardingCompletedAt = null
            } else {
                this.onboardingCompletedAt = onboardingCompletedAt
            }
            if (seenMask0.and(0x200) == 0) {
                this.onboardingNextStep = null
            } else {
                this.onboardingNextStep = onboardingNextStep
            }
            if (seenMask0.and(0x400) == 0) {
                this.bio = null
            } else {
                this.bio = bio
            }
            // Here absent and null differ: a missing "rating" becomes 0.0, while an explicit null
            // sets the bit and stays null. ratingCount works the same way with 0.
            this.rating = if (seenMask0.and(0x800) == 0) 0.0 else rating
            this.ratingCount = if (seenMask0.and(0x1000) == 0) 0 else ratingCount
            // Both flags end up false when absent, because the locals already start false.
            this.isEverAccepted = if (seenMask0.and(0x2000) == 0) false else isEverAccepted
            this.hasEverWorked = if (seenMask0.and(0x4000) == 0) false else hasEverWorked
            // A missing slogan or profile_photo becomes "", while an explicit null in the input is
            // kept as null.
            this.slogan = if (seenMask0.and(0x8000) == 0) "" else slogan
            this.profilePhoto = if (seenMask0.and(0x10000) == 0) "" else profilePhoto
            if (seenMask0.and(0x20000) == 0) {
                this.links = null
            } else {
                this.links = links
            }
            if (seenMask0.and(0x40000) == 0) {
                this.homeAddress = null
            } else {
                this.homeAddress = homeAddress
            }
        }
    }

    /**
     * ProfileData takes no type parameters, so there are no type-parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * Writes elements in index order. Each element is written when the encoder asks for defaults
     * (shouldEncodeElementDefault) or when its value differs from the default that deserialize
     * would fill in, so omitted keys read back as the same value.
     */
    override fun serialize(encoder: Encoder, value: ProfileResponse.ProfileData) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null lastName is left out of the output unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.lastName != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.lastName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.preferences != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ProfilePreferencesSerializer, value.preferences)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.id != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.id)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.firstName != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.firstName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.fullName != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.fullName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.birthDate != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.birthDate)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.age != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.age)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.email != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.email)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.onboardingCompletedAt != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.onboardingCompletedAt)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.onboardingNextStep != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.onboardingNextStep)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.bio != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.bio)
        // Skipped only when rating equals 0.0. A null rating is not equal to 0.0, so it is written
        // as an explicit null, which deserialize then reads back as null rather than 0.0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.rating != 0.0) compositeEncoder.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.rating)
        // Skipped only when ratingCount is exactly 0. Both null and any other number, such as 5,
        // are written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.ratingCount == null || value.ratingCount != 0) compositeEncoder.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.ratingCount)
        // A flag is written only when it is true, unless defaults are forced; false round-trips
        // through the absent-key default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.isEverAccepted) compositeEncoder.encodeBooleanElement(descriptor, 13, value.isEverAccepted)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.hasEverWorked) compositeEncoder.encodeBooleanElement(descriptor, 14, value.hasEverWorked)
        // Skipped only when slogan equals "". A null slogan is written as null, which deserialize
        // keeps as null rather than "".
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.slogan != "") compositeEncoder.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.slogan)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.profilePhoto != "") compositeEncoder.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.profilePhoto)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.links != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 17, ProfileLinksSerializer, value.links)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.homeAddress != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 18, ProfileHomeAddressSerializer, value.homeAddress)
        // Must follow every element write, so the format can close the structure it opened in
        // beginStructure.
        compositeEncoder.endStructure(descriptor)
    }
}
