/*
 * Reads and writes ProfileResponse.Preferences as an object whose one required element, "data",
 * holds a PreferencesData, which is handled by PreferencesDataSerializer. deserialize sets bit 0b1
 * in bitMask0 when "data" is read and, after DECODE_DONE, throws a missing-field error if that bit
 * is clear; serialize writes value.data back at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object ProfilePreferencesSerializer : GeneratedSerializer<ProfileResponse.Preferences> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ProfileResponseModel.Preferences", this, 1).apply {
            // false marks "data" as required in the descriptor, and the bitMask0 check after the
            // loop enforces it.
            addElement("data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PreferencesDataSerializer
    )

    override fun deserialize(decoder: Decoder): ProfileResponse.Preferences {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            var bitMask0 = 0
            var data_ = null as ProfileResponse.PreferencesData?
            loop@ while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // Because this is the non-nullable decode path, data_ holds a value whenever
                    // bit 0b1 is set.
                    data_ = decodeSerializableElement(descriptor, index, PreferencesDataSerializer, data_)
                    bitMask0 = ((bitMask0) or 0b1)

                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            }

            // Example: {} ends the loop with bitMask0 equal to 0, so the error names "data"; a
            // single "data" key leaves it at 1 and decoding continues.
            if (1 != bitMask0) throwMissingFieldException(bitMask0, 0b1, descriptor)
            ProfileResponse.Preferences(data_!!)
        }
    }

    override fun serialize(encoder: Encoder, value: ProfileResponse.Preferences) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, PreferencesDataSerializer, value.data)
        }
    }
}
