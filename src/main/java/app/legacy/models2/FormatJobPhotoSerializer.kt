/*
 * Converts JobDetailsResponse.FormatJobPhoto to and from a structure with two elements: "id", a
 * string, and "formats", a nullable Formats read through FormatsSerializer. The descriptor built
 * in init fixes the element names and their indices 0 and 1, and deserialize and serialize must
 * use those same indices. Deserialize records each element it reads in a bitmask and builds the
 * object only if both were seen.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FormatJobPhotoSerializer : GeneratedSerializer<JobDetailsResponse.FormatJobPhoto> {
    override val descriptor: SerialDescriptor
    /**
     * One serializer per element, in index order: a plain string for id, and a null-accepting
     * wrapper around FormatsSerializer for formats.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
        FormatsSerializer.nullable)

    override fun deserialize(decoder: Decoder): JobDetailsResponse.FormatJobPhoto {
        val `$output`: JobDetailsResponse.FormatJobPhoto
        var `$i`: Int
        val `$desc`: SerialDescriptor = descriptor
        val `$dec`: CompositeDecoder = decoder.beginStructure(`$desc`)
        var id: String? = null
        var formats: JobDetailsResponse.Formats? = null
        `$i` = 0
        var `$done`: Boolean = false
        while (true) {
            // decodeElementIndex maps each key to its descriptor index and returns -1 when the
            // structure ends; any other index throws UnknownFieldException.
            val `$idx`: Int = `$dec`.decodeElementIndex(`$desc`)
            when (`$idx`) {
                -1 -> `$done` = true
                // Bit 1 marks id and bit 2 marks formats. A body with both keys ends with $i = 3,
                // while one with only id leaves 1 and fails the check below.
                0 -> { id = `$dec`.decodeStringElement(`$desc`, 0)
                    `$i` = `$i` or 1}
                // An explicit null still sets bit 2, because null is an accepted value; only a
                // missing key is refused.
                1 -> { formats = (`$dec`.decodeNullableSerializableElement(`$desc`,
                1,
                FormatsSerializer,
                formats) as JobDetailsResponse.Formats?)
                    `$i` = `$i` or 2}
                else -> throw UnknownFieldException(`$idx`)
            }
            if (`$done`) break
        }
        // endStructure runs before the missing-field check, so the decoder finishes the object
        // even when the result is then rejected.
        `$dec`.endStructure(`$desc`)
        // Both keys are required; formats may be null but not absent.
        if (`$i` != 3) kotlinx.serialization.internal.throwMissingFieldException(`$i`, 3, `$desc`)
        // id!! holds because bit 1 is set only after a decoded string was assigned to id.
        `$output` = JobDetailsResponse.FormatJobPhoto(id!!, formats)
        return `$output`
    }

    override fun serialize(encoder: Encoder, value: JobDetailsResponse.FormatJobPhoto) {
        val `$desc`: SerialDescriptor = descriptor
        val `$output`: CompositeEncoder = encoder.beginStructure(`$desc`)
        `$output`.encodeStringElement(`$desc`, 0, value.id)
        // formats is passed to the encoder even when null, in keeping with its descriptor entry
        // being required.
        `$output`.encodeNullableSerializableElement(`$desc`, 1, FormatsSerializer, value.formats)
        `$output`.endStructure(`$desc`)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val serialClassDesc =
            PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.FormatJobPhoto",
                FormatJobPhotoSerializer,
                2)
        // false marks each element as not optional; the call order sets indices 0 and 1 and must
        // match the count 2 above.
        serialClassDesc.addElement("id", false)
        serialClassDesc.addElement("formats", false)
        descriptor = serialClassDesc
    }
}
