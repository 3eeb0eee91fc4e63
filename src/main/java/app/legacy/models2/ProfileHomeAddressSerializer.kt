/*
 * Reads and writes ProfileResponse.HomeAddress as an object with a single "data" element whose
 * value may be null, and HomeAddressDataSerializer handles the non-null values. deserialize marks
 * each element it reads in bitMask0 and checks the mask after DECODE_DONE before building
 * HomeAddress from data_; serialize writes value.data at index 0 whether or not it is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProfileHomeAddressSerializer : GeneratedSerializer<ProfileResponse.HomeAddress> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ProfileResponseModel.HomeAddress", this, 1).apply {
            addElement("data", false)
        }

    /**
     * nullable matches the decodeNullableSerializableElement call below, so the child list also
     * allows null for "data".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        HomeAddressDataSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): ProfileResponse.HomeAddress {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            var bitMask0 = 0
            var data_ = null as ProfileResponse.HomeAddressData?
            loop@ while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // A JSON null still sets bit 0b1, and this is how an explicit null is told
                    // apart from a missing key.
                    data_ = decodeNullableSerializableElement(descriptor, index, HomeAddressDataSerializer, data_)
                    bitMask0 = ((bitMask0) or 0b1)

                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            }

            // "data" is required, even though its value may be null
            if (1 != bitMask0) throwMissingFieldException(bitMask0, 0b1, descriptor)
            // data_ may be null here: {"data": null} yields HomeAddress(null), while {} has
            // already thrown above.
            ProfileResponse.HomeAddress(data_)
        }
    }

    override fun serialize(encoder: Encoder, value: ProfileResponse.HomeAddress) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            // value.data is passed even when it is null, and the format decides how to write it.
            encodeNullableSerializableElement(descriptor, 0, HomeAddressDataSerializer, value.data)
        }
    }
}
