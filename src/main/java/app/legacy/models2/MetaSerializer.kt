/*
 * Converts a Meta block to and from a structure with one required element, "pagination", and
 * passes that content to JobPaginationSerializer in both directions. OpenShiftsSerializer also
 * uses this object for its "meta" element. A change to the element list here therefore alters how
 * OpenShifts payloads are read and written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import app.legacy.models2.JobDetailsResponse.Meta
import app.legacy.models2.JobDetailsResponse.Pagination
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object MetaSerializer : GeneratedSerializer<Meta> {
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.Meta", this, 1) {
        init {
            addElement("pagination", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        JobPaginationSerializer
    )

    override fun deserialize(decoder: Decoder): Meta {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: Pagination? = null
        loop@ while (true) {
            when (val elem = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Decodes the nested pagination object in one call, handing back the earlier
                    // value if the key repeats.
                    local0 = dec.decodeSerializableElement(descriptor, 0, JobPaginationSerializer, local0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(elem)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        return Meta(
            pagination = local0!!
        )
    }

    override fun serialize(encoder: Encoder, value: Meta) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, JobPaginationSerializer, value.pagination)
        enc.endStructure(descriptor)
    }
}
