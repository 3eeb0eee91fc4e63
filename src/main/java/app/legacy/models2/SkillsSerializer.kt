/*
 * Converts an object with a single required key, data, holding a list of skill entries, into a
 * Skills and back. Each entry goes through JobDetailsSkillsAppearancesDataSerializer via the
 * ListSerializer held in skillListSerializer, which childSerializers and both methods share.
 * deserialize decodes the list, checks the one-bit mask and casts the untyped result to the list
 * type Skills expects. serialize writes value.skillData under the same index.
 */
@file:OptIn(InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import app.legacy.models2.JobDetailsResponse.Skills
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SkillsSerializer : GeneratedSerializer<Skills> {
    // Element 0, "data", is the list of skills.
    private val skillListSerializer = kotlinx.serialization.builtins.ListSerializer(JobDetailsSkillsAppearancesDataSerializer)
    override val descriptor: SerialDescriptor

    /**
     * Has the single list serializer, matching element 0 registered in init.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(skillListSerializer)
    }

    override fun deserialize(decoder: Decoder): Skills {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<*>> = arrayOf(skillListSerializer)
        var list: ArrayList<*>? = null
        var loop = true
        // bit mask of the fields that were present
        var i = 0
        while (loop) {
            val index = beginStructure.decodeElementIndex(descriptor)
            if (index == -1) {
                loop = false
            } else if (index != 0) {
                throw UnknownFieldException(index)
            } else {
                // ListSerializer builds its result as an ArrayList, which is what makes this cast
                // hold. An empty JSON array yields an empty list, not null.
                list = beginStructure.decodeSerializableElement(
                    descriptor,
                    0,
                    skillListSerializer,
                    list
                ) as ArrayList<*>?
                i = 1
            }
        }
        beginStructure.endStructure(descriptor)
        // If data is missing, i stays 0 and this throws, so the cast below never sees a null
        // caused by an absent key.
        if (i != 1) kotlinx.serialization.internal.throwMissingFieldException(i, 1, descriptor)
        // The element type is lost in the ArrayList<*> variable and is restored here by an
        // unchecked cast. The entries were built by JobDetailsSkillsAppearancesDataSerializer.
        @Suppress("UNCHECKED_CAST")
        return Skills(list as ArrayList<JobDetailsResponse.SkillsAppearancesData>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Skills) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<*>> = arrayOf(skillListSerializer)
        // The list serializer is cast to KSerializer<Any?> so that skillData can be passed without
        // matching its static element type.
        beginStructure.encodeSerializableElement(
            descriptor,
            0,
            serializers[0] as KSerializer<Any?>,
            value.skillData
        )
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Registers element 0, data, as required, which matches the mask value 1 checked in
     * deserialize.
     */
    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.Skills",
            this,
            1
        ).apply {
            addElement("data", false)
        }
    }
}
