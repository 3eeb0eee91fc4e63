/*
 * Reads and writes JobDetailsResponse.ValtaVo as an object whose only element, "data", holds a
 * ValtaVoData, which is handled by ValtaVoDataSerializer. deserialize sets bit 0b1 of bitMask0
 * when "data" is read, and after DECODE_DONE it builds the result only if that bit is set;
 * serialize writes valtaVoData back at index 0.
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

@OptIn(InternalSerializationApi::class)
object JobDetailsValtaVoSerializer : GeneratedSerializer<JobDetailsResponse.ValtaVo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.ValtaVo", this, 1).apply {
            // "data" is declared non-optional; an absent key fails as a missing field.
            addElement("data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ValtaVoDataSerializer
    )

    override fun deserialize(decoder: Decoder): JobDetailsResponse.ValtaVo {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            var bitMask0 = 0
            var data_ = null as JobDetailsResponse.ValtaVoData?
            loop@ while (true) {
                        // Indexes other than 0 and DECODE_DONE throw UnknownFieldException;
                        // whether unknown keys reach this point depends on the decoder's settings.
                        when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    data_ = decodeSerializableElement(descriptor, index, ValtaVoDataSerializer, data_)
                    bitMask0 = ((bitMask0) or 0b1)

                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            }

            // For {} bitMask0 stays 0, so throwMissingFieldException reports "data" from the
            // descriptor instead of letting the !! below fail with a bare null error.
            if (bitMask0 != 1) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 1, descriptor)
            // decodeSerializableElement uses a non-nullable serializer, so once bit 0b1 is set
            // data_ holds a value and the !! holds.
            JobDetailsResponse.ValtaVo(data_!!)
        }
    }

    override fun serialize(encoder: Encoder, value: JobDetailsResponse.ValtaVo) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            // The valtaVoData property is written under the key "data".
            encodeSerializableElement(descriptor, 0, ValtaVoDataSerializer, value.valtaVoData)
        }
    }
}
