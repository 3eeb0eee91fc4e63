/*
 * Converts ActionsAndRemindersResponseModel.ActionAndReminder to and from a structure with four
 * required keys. "id", "title" and "icon" are strings, and "links" goes through the
 * ActionsAndRemindersLinks serializer. The descriptor fixes key names and indices. Deserialize
 * reads keys in whatever order the decoder yields them and records each one in a bit mask.
 * Serialize writes all four keys in index order. The file-level suppression and opt-in let the
 * file use the library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ActionAndReminderSerializer :
    GeneratedSerializer<ActionsAndRemindersResponseModel.ActionAndReminder> {
    /**
     * Element indices follow the order of the addElement calls, so "id" is 0 and "links" is 3.
     * Deserialize, serialize and childSerializers all rely on these positions, and the false
     * argument marks each key as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel.ActionAndReminder",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement("id", false)
        addElement("title", false)
        addElement("icon", false)
        addElement("links", false)
    }

    /**
     * Entries must stay in the same order as the descriptor's elements, because the descriptor
     * looks up each element's own descriptor by index in this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            ActionsAndRemindersLinks
        )
    }

    override fun deserialize(decoder: Decoder): ActionsAndRemindersResponseModel.ActionAndReminder =
        decoder.decodeStructure(descriptor) {
            // Each key read sets one bit: id 0x1, title 0x2, icon 0x4 and links 0x8. If icon never
            // arrives, the mask ends as 0x1 or 0x2 or 0x8 = 0xb, not 0xf, and decoding throws.
            var flags = 0

            var id: String? = null
            var title: String? = null
            var icon: String? = null
            var links: ActionsAndRemindersResponseModel.Links? = null

            while (true) {
                when (val i = this.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = this.decodeStringElement(descriptor, i); flags = flags or 0x0001
                    }
                    1 -> {
                        title = this.decodeStringElement(descriptor, i); flags = flags or 0x0002
                    }
                    2 -> {
                        icon = this.decodeStringElement(descriptor, i); flags = flags or 0x0004
                    }
                    3 -> {
                        // The earlier value is passed in so that a decoder which merges a repeated
                        // key can build on it. A repeated key sets the same bit again, so it does
                        // not change the mask check.
                        links =
                            this.decodeSerializableElement(descriptor, i, ActionsAndRemindersLinks, links); flags =
                            flags or 0x0008
                    }
                    // DECODE_DONE ends the loop; any index outside 0..3 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(i)
                }
            }

            // All four keys are required; an absent one fails as a missing field.
            if (flags != 0x000f) kotlinx.serialization.internal.throwMissingFieldException(flags, 0x000f, descriptor)
            // The mask check above guarantees that every variable was assigned, so these non-null
            // assertions cannot fail.
            ActionsAndRemindersResponseModel.ActionAndReminder(
                id = id!!,
                title = title!!,
                icon = icon!!,
                links = links!!
            )
        }

    /**
     * Writes every element unconditionally, so the output carries all four keys that deserialize
     * demands.
     */
    override fun serialize(encoder: Encoder, value: ActionsAndRemindersResponseModel.ActionAndReminder) =
        encoder.encodeStructure(descriptor) {

            this.encodeStringElement(descriptor, 0, value.id)

            this.encodeStringElement(descriptor, 1, value.title)

            this.encodeStringElement(descriptor, 2, value.icon)

            this.encodeSerializableElement(
                descriptor,
                3,
                ActionsAndRemindersLinks,
                value.links
            )

        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
