/*
 * Converts CommonResponseModel for kotlinx.serialization, with both keys optional and both values
 * nullable. Decoding reads whichever of msg and status appear, marks them in a bitmask and copies
 * them onto a freshly built model. Encoding skips any null field unless the encoder asks for
 * defaults.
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
object CommonResponseModelSerializer : GeneratedSerializer<CommonResponseModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.CommonResponseModel",
            app.legacy.models2.CommonResponseModelSerializer, 2).also {
            // True marks both keys optional, so a body with neither key still decodes, to a model
            // with both fields null.
            it.addElement("msg", true)
            it.addElement("status", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            Int.serializer().nullable
        )
    override fun deserialize(decoder: Decoder): CommonResponseModel {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        var local1: Int? = null
        var input = true
        while (input) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    // The nullable decode accepts an explicit null, so a null value and a missing
                    // key both end as null.
                    local0 = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0) as String?; bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), local1) as Int?; bitMask0 = bitMask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return CommonResponseModel().also { obj ->
            if (bitMask0 and (1 shl 0) != 0) obj.message = local0 else obj.message = null
            if (bitMask0 and (1 shl 1) != 0) obj.status = local1 else obj.status = null
        }
    }
    override fun serialize(encoder: Encoder, value: CommonResponseModel) {
        val enc = encoder.beginStructure(descriptor)
        // A null field is written only when shouldEncodeElementDefault is true, so with message
        // null and status 5 only status is emitted by default.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.message != null) enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.message)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.status != null) enc.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.status)
        enc.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
