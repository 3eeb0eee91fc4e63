/*
 * Converts ActionsAndRemindersResponseModel.Links to and from a two-element structure: "target" at
 * index 0, a string, and "mark_as_read" at index 1, a nullable MarkAsRead handled by
 * ActionsAndRemindersMarkAsRead. descriptor fixes the element names and indices, and
 * childSerializers lists the element serializers in that same index order. deserialize and
 * serialize both address elements by those indices. deserialize accepts the elements in whatever
 * order the decoder returns them, records each one in a bit mask, and builds Links only after both
 * have been seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ActionsAndRemindersLinks :
    GeneratedSerializer<ActionsAndRemindersResponseModel.Links> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            ActionsAndRemindersMarkAsRead.nullable
        )

    override fun deserialize(decoder: Decoder): ActionsAndRemindersResponseModel.Links {
        var desc = descriptor
        var input = decoder.beginStructure(desc)
        var target: Any? = null
        var markAsRead: Any? = null
        // bit i is set once element i has been read
        var seen = 0
        kotlin.run {
            loop@ while (true) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        target = input.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The current markAsRead is passed as the previous value, so a repeated
                        // key reaches the decoder together with what was read before.
                        markAsRead = input.decodeNullableSerializableElement(desc, 1, ActionsAndRemindersMarkAsRead, markAsRead)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // Both elements are required, so the mask must be 1 or 2 = 3. If only "target" arrived,
        // seen is 1 and the exception reports element 1, "mark_as_read", as missing. A null value
        // for that key still sets bit 2.
        if (seen != 3) throwMissingFieldException(seen, 3, desc)
        return ActionsAndRemindersResponseModel.Links(
            target = target as String,
            markAsRead = markAsRead as ActionsAndRemindersResponseModel.MarkAsRead?
        )
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel.Links",
            this, 2).also {
            it.addElement("target", false)
            // This element is marked non-optional even though its value is nullable, so the key
            // itself must be present for deserialize to succeed.
            it.addElement("mark_as_read", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: ActionsAndRemindersResponseModel.Links,
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.target)
        output.encodeNullableSerializableElement(desc, 1, ActionsAndRemindersMarkAsRead, value.markAsRead)
        output.endStructure(desc)
    }
}
