/*
 * Serializes JobDetailsResponse.ClientPhoto as an object with a single required element, "data",
 * which holds a list of ClientPhotosModel values read and written with one shared list serializer.
 * Deserialize loops over element indices and records what it saw in a bit mask, throwing if "data"
 * never appeared, and serialize always writes the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ClientPhotoSerializer : GeneratedSerializer<JobDetailsResponse.ClientPhoto> {
    override val descriptor: SerialDescriptor
    init {
        // The element count 1 must match the single addElement call, and false marks "data" as not
        // optional.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.ClientPhoto", this, 1)
        serialDesc.addElement("data", false)
        descriptor = serialDesc
    }

    // Element 0, "data", is the list of the client's photos.
    private val photoListSerializer = kotlinx.serialization.builtins.ListSerializer(app.legacy.models.ClientPhotosModelSerializer)

    /**
     * Returns the same list serializer instance that deserialize and serialize use, so a format
     * that inspects the children sees the type that is actually decoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(photoListSerializer)
    }

    override fun deserialize(decoder: Decoder): JobDetailsResponse.ClientPhoto {
        val serialDesc = descriptor
        val bin = decoder.beginStructure(serialDesc)
        var photos: List<app.legacy.models.ClientPhotosModel>? = null
        var readAll: Boolean
        var bitMask0 = 0
        readAll = false
        while (!readAll) {
            var idx: Int
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            when (bin.decodeElementIndex(serialDesc).also { idx = it }) {
                -1 -> readAll = true
                0 -> {
                    photos = bin.decodeSerializableElement(serialDesc, idx, photoListSerializer, photos)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        bin.endStructure(serialDesc)
        // "data" is required
        if (1 != (bitMask0 and 1)) {
            // An empty object leaves the mask at 0, and 0 and 1 gives 0, so the missing "data" is
            // reported here.
            throwMissingFieldException(bitMask0, 1, serialDesc)
        }
        // The mask check ensures that photos was assigned before the !! is applied.
        return JobDetailsResponse.ClientPhoto(photos!!)
    }

    override fun serialize(encoder: Encoder, obj: JobDetailsResponse.ClientPhoto) {
        val serialDesc = descriptor
        val bout = encoder.beginStructure(serialDesc)
        bout.encodeSerializableElement(serialDesc, 0, photoListSerializer, obj.photos)
        bout.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
