/*
 * Converts ActionsAndRemindersResponseModel.MarkAsRead to and from a structure of "href" at index
 * 0, a string, and "meta" at index 1, a Meta object encoded with Meta's own serializer.
 * descriptor, childSerializers, deserialize and serialize all share this element order, so
 * changing it in one place requires the same change in the others. ActionsAndRemindersLinks uses
 * this object for its nullable "mark_as_read" element, so this is how a Links value's
 * "mark_as_read" object is read and written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ActionsAndRemindersMarkAsRead :
    GeneratedSerializer<ActionsAndRemindersResponseModel.MarkAsRead> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            ActionsAndRemindersResponseModel.Meta.serializer()
        )

    override fun deserialize(decoder: Decoder): ActionsAndRemindersResponseModel.MarkAsRead {
        var desc = descriptor
        var input = decoder.beginStructure(desc)
        var href: Any? = null
        var meta: Any? = null
        // bit i is set once element i has been read
        var seen = 0
        kotlin.run {
            loop@ while (true) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        href = input.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // meta uses decodeSerializableElement rather than the nullable variant, so
                        // this element is decoded as a non-null Meta.
                        meta =
                            input.decodeSerializableElement(desc, 1, ActionsAndRemindersResponseModel.Meta.serializer(), meta)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // The mask reaches 3 only when both keys were read. A structure with just "meta" leaves
        // seen at 2, and the exception names element 0, "href", as missing.
        if (seen != 3) throwMissingFieldException(seen, 3, desc)
        // After the mask check, both variables hold values of the types they are cast to here.
        return ActionsAndRemindersResponseModel.MarkAsRead(
            href = href as String,
            meta = meta as ActionsAndRemindersResponseModel.Meta
        )
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel.MarkAsRead",
            this, 2).also {
            it.addElement("href", false)
            it.addElement("meta", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: ActionsAndRemindersResponseModel.MarkAsRead,
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.href)
        output.encodeSerializableElement(desc, 1, ActionsAndRemindersResponseModel.Meta.serializer(), value.meta)
        output.endStructure(desc)
    }
}
