/*
 * Converts JobDetailsResponse.Actions to and from a structure with one required element, "data",
 * which holds a list of ActionsData items, each handled by JobDetailsActionsData. deserialize
 * loops over the element indices the decoder returns and decodes the list with
 * ListSerializer(JobDetailsActionsData). It builds Actions only after a single-bit mask shows that
 * "data" was read. serialize writes the list back under the same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object JobDetailsActions : GeneratedSerializer<JobDetailsResponse.Actions> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        ListSerializer(JobDetailsActionsData)
    )

    override fun deserialize(decoder: Decoder): JobDetailsResponse.Actions {
        var actionsData: Any? = null
        // bit 0 is set once "data" has been read
        var seen = 0
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        kotlin.run {
            loop@ while (true) {
                val index: Int = input.decodeElementIndex(desc)
                when (index) {
                    -1 -> {
                        break@loop
                    }
                    0 -> {
                        // The cast to DeserializationStrategy<Any> lets the result go into the
                        // untyped actionsData variable; the list items themselves are typed by
                        // JobDetailsActionsData.
                        actionsData = input.decodeSerializableElement(
                            desc,
                            0,
                            ListSerializer(JobDetailsActionsData) as DeserializationStrategy<Any>,
                            actionsData
                        )
                        // With only one element, setting the mask to 1 has the same effect as
                        // or-ing in bit 0.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // Input without "data" leaves seen at 0, and the exception reports element 0 as missing.
        if (seen != 1) throwMissingFieldException(seen, 1, desc)
        // ListSerializer builds an ArrayList, which the cast to java.util.ArrayList relies on.
        return JobDetailsResponse.Actions(`actionsData` = actionsData as java.util.ArrayList<app.legacy.models2.JobDetailsResponse.ActionsData>)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.Actions", this, 1)
            .also {
                it.addElement("data", false)
            }

    override fun serialize(encoder: Encoder, value: JobDetailsResponse.Actions) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeSerializableElement(desc, 0, ListSerializer(JobDetailsActionsData), value.`actionsData`)
        output.endStructure(desc)
    }
}
