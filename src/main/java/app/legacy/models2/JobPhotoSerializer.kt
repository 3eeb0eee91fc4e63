/*
 * Converts a JobPhoto, a wrapper around a list of format photo entries, to and from a structure
 * with one required element, "data". The list is handled by a ListSerializer built once over
 * FormatJobPhotoSerializer and kept in a private field. The element type of the list therefore
 * changes in a single place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import app.legacy.models.ClientPhotosModel
import app.legacy.models2.JobDetailsResponse.JobPhoto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object JobPhotoSerializer : GeneratedSerializer<JobPhoto> {
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.JobPhoto", this, 1) {
        init {
            addElement("data", false)
        }
    }

    /**
     * The list serializer is photoListSerializer, the same entry used by
     * deserialize and serialize, so list handling matches in both directions.
     */
    // Element 0, "data", is the list of the job's photos.
    private val photoListSerializer = kotlinx.serialization.builtins.ListSerializer(FormatJobPhotoSerializer)

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        photoListSerializer
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): JobPhoto {
        // The loop accepts only index 0; the decoder returns DECODE_DONE once the structure ends,
        // and any other index throws UnknownFieldException.
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: List<JobDetailsResponse.FormatJobPhoto>? = null
        loop@ while (true) {
            when (val elem = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The whole list is decoded in one call, and the previous value is handed back
                    // if "data" repeats. An empty array still sets bit 0, so it counts as present.
                    local0 = dec.decodeSerializableElement(descriptor, 0, photoListSerializer, local0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(elem)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        return JobPhoto(
            photoList = local0!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: JobPhoto) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, photoListSerializer, value.photoList)
        enc.endStructure(descriptor)
    }
}
