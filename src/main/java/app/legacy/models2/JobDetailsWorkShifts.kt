/*
 * Converts JobDetailsResponse.WorkShifts to and from a structure of two required elements. "data"
 * is a list of app.legacy.models.ShiftModel, and "meta" is decoded with MetaSerializer into a
 * JobDetailsResponse.Meta. childSerializers, deserialize and serialize share the two private
 * serializer fields, so every step uses the same element serializers. deserialize reads the
 * elements in any order, tracks them in a bit mask and builds WorkShifts once both are present.
 * serialize writes the list first and then meta.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object JobDetailsWorkShifts :
    GeneratedSerializer<JobDetailsResponse.WorkShifts> {
    // Element 0, "data", lists the shifts; element 1, "meta", is their pagination.
    private val WorkShiftsDataSerializer = app.legacy.models.ShiftModel.serializer()
    /**
     * Both fields are declared above descriptor, so the object's top-to-bottom initialization sets
     * them before descriptor is built.
     */
    private val JobDetailsMetaSerializer = MetaSerializer

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ListSerializer(WorkShiftsDataSerializer),
            JobDetailsMetaSerializer
        )

    override fun deserialize(decoder: Decoder): JobDetailsResponse.WorkShifts {
        var desc = descriptor
        var input = decoder.beginStructure(desc)

        var workShiftsData: Any? = null
        var meta: Any? = null
        // bit i is set once element i has been read
        var seen = 0
        kotlin.run {
            loop@ while (true) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        // Each call creates a new ListSerializer over the same item serializer; it
                        // decodes the same list shape as the one in childSerializers.
                        workShiftsData = input.decodeSerializableElement(
                            desc,
                            0,
                            ListSerializer(WorkShiftsDataSerializer),
                            workShiftsData
                        )
                        seen = seen or 1
                    }

                    1 -> {
                        meta =
                            input.decodeSerializableElement(desc, 1, JobDetailsMetaSerializer, meta)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // If only "data" is missing, seen is 2 and element 0 is reported; if only "meta" is
        // missing, seen is 1 and element 1 is reported.
        if (seen != 3) throwMissingFieldException(seen, 3, desc)
        return JobDetailsResponse.WorkShifts(
            workShiftsData = workShiftsData as List<app.legacy.models.ShiftModel>,
            meta = meta as JobDetailsResponse.Meta
        )
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.WorkShifts",
            this, 2).also {
            it.addElement("data", false)
            it.addElement("meta", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: JobDetailsResponse.WorkShifts,
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeSerializableElement(
            desc,
            0,
            ListSerializer(WorkShiftsDataSerializer),
            value.workShiftsData
        )
        // meta is written second, matching its index 1 in descriptor.
        output.encodeSerializableElement(desc, 1, JobDetailsMetaSerializer, value.meta)
        output.endStructure(desc)
    }
}
