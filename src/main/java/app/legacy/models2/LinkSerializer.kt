/*
 * Converts a Link, a pair of string fields "self" and "job_page", to and from a structure in which
 * both are required. deserialize takes the two strings in whatever order the decoder supplies them
 * and sets one mask bit per field. It builds Link only when both bits are present, while serialize
 * writes self and then job_page.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.Link
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object LinkSerializer : GeneratedSerializer<Link> {
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.Link", this, 2) {
        init {
            addElement("self", false)
            // deserialize and serialize match "job_page" to the jobPage property by index 1, not
            // by name.
            addElement("job_page", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): Link {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        loop@ while (true) {
            when (val elem = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Strings are read directly with decodeStringElement, so when a key repeats
                    // the later value simply replaces the earlier one.
                    local0 = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(elem)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 3) != 3) throwMissingFieldException(bitMask0, 3, descriptor)
        return Link(
            self = local0!!,
            jobPage = local1!!
        )
    }

    override fun serialize(encoder: Encoder, value: Link) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.self)
        enc.encodeStringElement(descriptor, 1, value.jobPage)
        enc.endStructure(descriptor)
    }
}
