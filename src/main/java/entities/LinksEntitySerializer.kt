/*
 * Converts a JobEntity.LinksEntity to and from kotlinx.serialization formats as a structure with
 * one element, the nullable String "hero_380_image", which maps to the property hero380Image.
 * Deserialize collects that element by index into a local and tracks its presence in a one-bit
 * mask. It builds the entity only after endStructure and the presence check. Serialize writes the
 * single element, null included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package entities

import kotlinx.serialization.builtins.nullable

object LinksEntitySerializer : kotlinx.serialization.internal.GeneratedSerializer<JobEntity.LinksEntity> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("works.temper.quatavan.core.entities.JobEntity.LinksEntity", this, 1)
        // The serial key is spelled differently from the property hero380Image. The two are linked
        // only through this key and the positional index 0 used in deserialize and serialize.
        serialDesc.addElement("hero_380_image", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): JobEntity.LinksEntity {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var bitMask0 = 0
        loop@ while (true) {
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0,  kotlinx.serialization.internal.StringSerializer, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw kotlinx.serialization.UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // Every element is required
        if (0x1 != (bitMask0 and 0x1)) {
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x1, descriptor)
        }
        return JobEntity.LinksEntity(
            hero380Image = local0
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: JobEntity.LinksEntity) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.hero380Image)
        output.endStructure(descriptor)
    }
}
