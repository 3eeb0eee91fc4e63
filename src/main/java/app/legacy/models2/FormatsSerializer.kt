/*
 * Converts a Formats value to and from any kotlinx.serialization format as a structure with one
 * required element, "data", whose content is handled by ClientPhotosModelSerializer. The
 * descriptor gives that element index 0, childSerializers lists the nested serializer at the same
 * index, and deserialize and serialize both address the element by that index. All three must
 * change together when elements are added or reordered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import app.legacy.models.ClientPhotosModel
import app.legacy.models.ClientPhotosModelSerializer
import app.legacy.models2.JobDetailsResponse.Formats
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object FormatsSerializer : GeneratedSerializer<Formats> {
    /**
     * Declares one element; the false flag marks "data" as not optional, and the mask check in
     * deserialize enforces that.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.Formats", this, 1) {
        init {
            addElement("data", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ClientPhotosModelSerializer
    )

    /**
     * Reads elements in whatever order the decoder reports them until DECODE_DONE, recording each
     * index it sees as a bit in bitMask0; any index other than 0 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): Formats {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: ClientPhotosModel? = null
        loop@ while (true) {
            when (val elem = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The previous value is passed in, so a repeated "data" key hands the decoder
                    // what was read before.
                    local0 = dec.decodeSerializableElement(descriptor, 0, ClientPhotosModelSerializer, local0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(elem)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        return Formats(
            formatData = local0!!
        )
    }

    override fun serialize(encoder: Encoder, value: Formats) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, ClientPhotosModelSerializer, value.formatData)
        enc.endStructure(descriptor)
    }
}
