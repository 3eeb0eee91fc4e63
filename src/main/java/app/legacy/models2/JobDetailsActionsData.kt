/*
 * Converts JobDetailsResponse.ActionsData to and from a structure of three required strings,
 * "key", "url" and "action_type", at indices 0 to 2. deserialize accepts them in any order the
 * decoder yields and records each in its own bit of a mask. It constructs ActionsData only when
 * all three bits are set. serialize writes the strings in index order. JobDetailsActions applies
 * this object to each item of its "data" list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object JobDetailsActionsData :
    GeneratedSerializer<JobDetailsResponse.ActionsData> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): JobDetailsResponse.ActionsData {
        var desc = descriptor
        var input = decoder.beginStructure(desc)
        var key: Any? = null
        var url: Any? = null
        var actionType: Any? = null
        // bit i is set once element i has been read
        var seen = 0
        kotlin.run {
            loop@ while (true) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        // A repeated key overwrites the earlier value, and its bit is already set.
                        key = input.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        url = input.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        actionType = input.decodeStringElement(desc, 2)
                        // Bits 1, 2 and 4 add up to 7 only when every element has been read.
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // For example, input with "key" and "action_type" but no "url" gives seen = 1 or 4 = 5,
        // and the exception names element 1, "url", as missing.
        if (seen != 7) throwMissingFieldException(seen, 7, desc)
        return JobDetailsResponse.ActionsData(
            key = key as String,
            url = url as String,
            actionType = actionType as String
        )
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.ActionsData",
            this, 3).also {
            it.addElement("key", false)
            it.addElement("url", false)
            // The serial name stays snake_case while the property is actionType; serialize and
            // deserialize connect the two only through index 2.
            it.addElement("action_type", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: JobDetailsResponse.ActionsData,
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.key)
        output.encodeStringElement(desc, 1, value.url)
        output.encodeStringElement(desc, 2, value.actionType)
        output.endStructure(desc)
    }
}
