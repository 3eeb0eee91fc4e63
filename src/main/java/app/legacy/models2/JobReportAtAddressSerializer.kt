/*
 * Reads and writes JobDetailsResponse.ReportAtAddress, which wraps one AddressDataModel. On the
 * wire the element is named "data", while the Kotlin property is reportedAddressData. The
 * descriptor holds the wire name at index 0, and both directions reach the property through that
 * index. The nested address content is delegated to AddressDataModelSerializer in each direction.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import app.legacy.models.AddressDataModel
import app.legacy.models.AddressDataModelSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object JobReportAtAddressSerializer : GeneratedSerializer<JobDetailsResponse.ReportAtAddress> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.ReportAtAddress") {
            element("data", AddressDataModelSerializer.descriptor)
        }

    /**
     * The only child is the address serializer, matching descriptor element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AddressDataModelSerializer)

    override fun deserialize(decoder: Decoder): JobDetailsResponse.ReportAtAddress {
        var `reportedAddressData`: AddressDataModel? = null
        val decoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                // The earlier value is passed in, so a repeated "data" key is handed what was
                // decoded first.
                0 -> reportedAddressData =
                    decoder.decodeSerializableElement(descriptor, 0, AddressDataModelSerializer, `reportedAddressData`)

                else -> throw UnknownFieldException(index)
            }
        }
        // The whole object is consumed before the check below runs. Its error names "data", the
        // wire key, not reportedAddressData.
        decoder.endStructure(descriptor)

        // Validate non-optional fields:
        if (`reportedAddressData` == null) throw MissingFieldException("data", descriptor.serialName)

        return JobDetailsResponse.ReportAtAddress(`reportedAddressData`!!)
    }

    override fun serialize(encoder: Encoder, value: JobDetailsResponse.ReportAtAddress) {
        val encoder = encoder.beginStructure(descriptor)
        // Writes the property under the "data" element at index 0, which mirrors the decode side.
        encoder.encodeSerializableElement(descriptor, 0, AddressDataModelSerializer, value.reportedAddressData)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
