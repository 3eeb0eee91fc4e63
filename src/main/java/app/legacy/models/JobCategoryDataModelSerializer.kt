/*
 * Hand-written JobCategoryDataModel serializer that implements the GeneratedSerializer contract.
 * The descriptor fixes seven element names and their indices 0–6. childSerializers, deserialize
 * and serialize all address elements by those same indices, so reordering one means reordering all
 * of them. Decoding records each element it reads as a bit, then rejects input that lacks a
 * required element before it builds the model. The file-level suppression permits references to
 * library-internal declarations such as GeneratedSerializer and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object JobCategoryDataModelSerializer : GeneratedSerializer<JobCategoryDataModel> {
    /**
     * Element index n maps to bit 1 shl n in deserialize. Only job_section (index 5) is marked
     * optional, which is why its bit 0x20 is left out of the required mask 0x5F.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.common.JobCategoryDataModel", this, 7).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("slug", false)
        addElement("icon_path", false)
        addElement("internal_id", false)
        addElement("job_section", true)
        addElement("needs_experience", false)
    }

    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        // The order must match the descriptor indices. job_section uses the nullable wrapper, so
        // an explicit null decodes to null.
        return arrayOf<KSerializer<*>>(String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            TelbeToSerializer.nullable,
            Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): JobCategoryDataModel {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // internalId and needsExperience start at 0 and false only so they are definitely
        // assigned. Input that lacks either is rejected by the mask check.
        var internalId = 0
        var reading = true
        var seen = 0
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var iconPath: String? = null
        var telbeTo: TelbeTo? = null
        var needsExperience = false
        // Elements may arrive in any order. The loop ends when the decoder returns -1 for no more
        // elements.
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    slug = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    iconPath = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    internalId = composite.decodeIntElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // Passes the value decoded so far as the previous value, so a repeated
                    // job_section key is decoded with the earlier result available.
                    telbeTo = composite.decodeNullableSerializableElement(descriptor, 5, TelbeToSerializer, telbeTo)
                    seen = seen or 0x20
                }
                6 -> {
                    needsExperience = composite.decodeBooleanElement(descriptor, 6)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the object only after all elements are read. Validation then works on the
        // complete bitmask.
        composite.endStructure(descriptor)
        // Every element except job_section is required
        if (0x5F != (seen and 0x5F)) {
            // Example: if only needs_experience is missing, seen is 0x3F. 0x3F and 0x5F gives
            // 0x1F, which is not 0x5F, so this throws and reports the absent required names.
            throwMissingFieldException(seen, 0x5F, descriptor)
        }
        // The !! assertions cannot fail here, because each string's bit is in the required mask
        // and is set only right after its assignment.
        return JobCategoryDataModel(id!!,
            name!!,
            slug!!,
            iconPath!!,
            internalId,
            telbeTo,
            needsExperience)
    }

    override fun serialize(encoder: Encoder, value: JobCategoryDataModel) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeStringElement(descriptor, 2, value.slug)
        composite.encodeStringElement(descriptor, 3, value.iconPath)
        composite.encodeIntElement(descriptor, 4, value.internalId)
        // job_section is skipped when it is null unless the format asks for defaults to be
        // encoded. Every other element is written unconditionally.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.telbeTo != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, TelbeToSerializer, value.telbeTo)
        }
        composite.encodeBooleanElement(descriptor, 6, value.needsExperience)
        composite.endStructure(descriptor)
    }

    /**
     * JobCategoryDataModel has no type parameters, so there are no type-argument serializers to
     * supply.
     */
    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> {
        return emptyArray()
    }
}
