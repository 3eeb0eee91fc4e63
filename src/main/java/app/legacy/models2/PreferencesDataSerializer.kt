/*
 * Converts the preferences block of a profile response, with interests, distance and a preferred
 * region, between its class and a kotlinx.serialization format. All three keys are optional and
 * nullable. Decoding creates a default PreferencesData and copies in only what the bitmask says
 * was read, and encoding omits null fields unless the encoder asks for defaults. Interests take
 * their serializer from the ProfileResponse.PreferencesData.serializers array at index 0, and
 * distance goes through DistanceSerializer, so both directions use the same serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PreferencesDataSerializer : GeneratedSerializer<ProfileResponse.PreferencesData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ProfileResponseModel.PreferencesData",
            app.legacy.models2.PreferencesDataSerializer, 3).also {
            // True marks each key optional, so an empty object decodes to a model whose three
            // fields are null.
            it.addElement("interests", true)
            it.addElement("distance", true)
            it.addElement("preferred_region", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ProfileResponse.PreferencesData.serializers[0].nullable,
            DistanceSerializer.nullable,
            String.serializer().nullable
        )
    override fun deserialize(decoder: Decoder): ProfileResponse.PreferencesData {
        val dec = decoder.beginStructure(descriptor)
        // Index 0 of this array is the same entry that childSerializers and serialize use for
        // interests, and no other position is read.
        val serials: Array<KSerializer<Any>> = ProfileResponse.PreferencesData.serializers
        var bitMask0 = 0
        var local0: List<String?>? = null
        var local1: ProfileResponse.Distance? = null
        var local2: String? = null
        var input = true
        while (input) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    // The decoded value is cast to List<String?>?, so the serializer at index 0
                    // must produce a list of nullable strings.
                    local0 = dec.decodeNullableSerializableElement(descriptor, 0, serials[0], local0) as List<String?>?; bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeNullableSerializableElement(descriptor, 1, DistanceSerializer, local1) as ProfileResponse.Distance?; bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    local2 = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2) as String?; bitMask0 = bitMask0 or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Fields are assigned after construction, and a key that never appeared is set to null. If
        // only preferred_region is present the mask is 4, so interests and distance stay null.
        return ProfileResponse.PreferencesData().also { obj ->
            if (bitMask0 and (1 shl 0) != 0) obj.interests = local0 else obj.interests = null
            if (bitMask0 and (1 shl 1) != 0) obj.distance = local1 else obj.distance = null
            if (bitMask0 and (1 shl 2) != 0) obj.preferredRegion = local2 else obj.preferredRegion = null
        }
    }
    override fun serialize(encoder: Encoder, value: ProfileResponse.PreferencesData) {
        val enc = encoder.beginStructure(descriptor)
        val serials = ProfileResponse.PreferencesData.serializers
        // Each field is written only if it is non-null or the encoder wants defaults, so null
        // fields are absent from default output.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.interests != null) enc.encodeNullableSerializableElement(descriptor, 0, serials[0], value.interests)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.distance != null) enc.encodeNullableSerializableElement(descriptor, 1, DistanceSerializer, value.distance)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.preferredRegion != null) enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.preferredRegion)
        enc.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
