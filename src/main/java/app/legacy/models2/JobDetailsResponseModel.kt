/*
 * Converts the top-level JobDetailsResponse to and from a structure of two required elements.
 * "data" is read and written with ShiftDetailsSerializer into shiftDetails, and "meta" with
 * JobDetailsVersionMetaSerializer into versionMeta. deserialize takes the elements in whatever
 * order the decoder produces, notes each one in a bit mask, and rejects the input unless both were
 * found. serialize writes them in index order. The wire names differ from the property names, so
 * the mapping between them exists only in the indices used by descriptor and the two methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object JobDetailsResponseSerializer : GeneratedSerializer<JobDetailsResponse> {
    /**
     * The order must match the element indices in the descriptor: index 0 is "data" with
     * ShiftDetailsSerializer, and index 1 is "meta" with JobDetailsVersionMetaSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ShiftDetailsSerializer,
            JobDetailsVersionMetaSerializer
        )

    override fun deserialize(decoder: Decoder): JobDetailsResponse {
        var desc = descriptor
        var input = decoder.beginStructure(desc)
        var shiftDetails: Any? = null
        var versionMeta: Any? = null
        // bit i is set once element i has been read
        var seen = 0
        kotlin.run {
            loop@ while (true) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        // shiftDetails is passed back as the previous value, so a repeated "data"
                        // key reaches the decoder together with the earlier result.
                        shiftDetails =
                            input.decodeSerializableElement(desc, 0, ShiftDetailsSerializer, shiftDetails)
                        seen = seen or 1
                    }
                    1 -> {
                        versionMeta =
                            input.decodeSerializableElement(desc, 1, JobDetailsVersionMetaSerializer, versionMeta)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // If the input has "data" but no "meta", seen is 1 and the exception names element 1,
        // "meta". With neither element, seen is 0 and both are reported.
        if (seen != 3) throwMissingFieldException(seen, 3, desc)
        return JobDetailsResponse(
            shiftDetails = shiftDetails as JobDetailsResponse.ShiftDetails,
            versionMeta = versionMeta as JobDetailsResponse.VersionMeta
        )
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel",
            this, 2).also {
            it.addElement("data", false)
            it.addElement("meta", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: JobDetailsResponse,
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Both elements are always written; neither is skipped as a default.
        output.encodeSerializableElement(desc, 0, ShiftDetailsSerializer, value.shiftDetails)
        output.encodeSerializableElement(desc, 1, JobDetailsVersionMetaSerializer, value.versionMeta)
        output.endStructure(desc)
    }
}
