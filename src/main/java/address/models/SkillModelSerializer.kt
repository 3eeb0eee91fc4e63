/*
 * Reads and writes SkillModel as a structure of two required strings, id at index 0 and name at
 * index 1. serialize writes both in that order. deserialize takes them in any order, marks each
 * one in a bit mask and, after closing the structure, throws MissingFieldException if either was
 * absent. The descriptor indexes, the encode and decode branches and childSerializers all follow
 * that same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package address.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SkillModelSerializer : GeneratedSerializer<SkillModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "works.temper.quatavan.core.legacymodels.common.v3.SkillModel"
    ) {
        element("id", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SkillModel) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer()
    )

    override fun deserialize(decoder: Decoder): SkillModel {
        val composite = decoder.beginStructure(descriptor)
        var id: String? = null
        var name: String? = null
        // Bit 1 is for id and bit 2 for name; input with only name leaves seen at 2, and 2 and 3
        // is 2, so the check below fails and reports id as missing.
        var seen = 0
        var done0 = true
        loop@ while (done0) {
            // Any index other than -1, 0 or 1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done0 = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // both elements are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Both assertions hold because the mask check has passed.
        return SkillModel(id!!, name!!)
    }
}
