/*
 * Reads and writes JobDetailsResponse.Contractor as an object with one element, "data", holding a
 * ContractorModel or null, which is handled by ContractorModelSerializer. deserialize loops over
 * decodeElementIndex until DECODE_DONE, keeps the latest value for "data" and throws on any other
 * index; serialize writes contractorData back at index 0. No missing-field check follows the loop,
 * so an object without "data" decodes to a Contractor whose contractor data is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import app.legacy.models.ContractorModel
import app.legacy.models.ContractorModelSerializer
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

@OptIn(InternalSerializationApi::class)
object JobDetailsContractorSerializer : GeneratedSerializer<JobDetailsResponse.Contractor> {
    /**
     * Element index 0 in deserialize and serialize refers to "data", the only element added here.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.Contractor", this, 1).apply {
            addElement("data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ContractorModelSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): JobDetailsResponse.Contractor {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            var bitMask0 = 0
            var data_ = null as ContractorModel?
            loop@ while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // Passing data_ as the previous value hands any earlier decoded "data" to the
                    // decoder if the key repeats.
                    data_ = decodeNullableSerializableElement(descriptor, index, ContractorModelSerializer, data_)
                    bitMask0 = ((bitMask0) or 0b1)

                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            }

            JobDetailsResponse.Contractor(data_)
        }
    }

    override fun serialize(encoder: Encoder, value: JobDetailsResponse.Contractor) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            // contractorData is passed even when it is null, and the format decides how a null is
            // written.
            encodeNullableSerializableElement(descriptor, 0, ContractorModelSerializer, value.contractorData)
        }
    }
}
