/*
 * Converts ValtaVoResponseModel.ReportAtAddress to and from a structure with one required element,
 * "data", whose content is handled by AddressDataModelSerializer. The descriptor fixes that
 * element's name and index 0. Deserialize and serialize both address the element by that index, so
 * the descriptor and both methods must change together. Decoding collects the value in a nullable
 * local, closes the structure, then rejects input that never supplied it.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel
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

object ContractorReportAtAddressSerializer : GeneratedSerializer<ValtaVoResponseModel.ReportAtAddress> {
    /**
     * The serial name given here is the type name that MissingFieldException reports alongside the
     * missing key.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.ReportAtAddress") {
            element("data", AddressDataModelSerializer.descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AddressDataModelSerializer)

    override fun deserialize(decoder: Decoder): ValtaVoResponseModel.ReportAtAddress {
        var `data`: AddressDataModel? = null
        val decoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Keys can arrive in any order; the decoder maps each one to its descriptor index, and
            // DECODE_DONE ends the object.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                // The value decoded so far is passed back in, so a repeated "data" key is handed
                // the earlier result.
                0 -> data = decoder.decodeSerializableElement(descriptor, 0, AddressDataModelSerializer, `data`)

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the presence check, so a missing "data" is reported only
        // after the whole object has been read.
        decoder.endStructure(descriptor)

        // Validate non-optional fields:
        if (`data` == null) throw MissingFieldException("data", descriptor.serialName)

        return ValtaVoResponseModel.ReportAtAddress(`data`!!)
    }

    override fun serialize(encoder: Encoder, value: ValtaVoResponseModel.ReportAtAddress) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeSerializableElement(descriptor, 0, AddressDataModelSerializer, value.data)
        encoder.endStructure(descriptor)
    }

    /**
     * Empty because ReportAtAddress takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
