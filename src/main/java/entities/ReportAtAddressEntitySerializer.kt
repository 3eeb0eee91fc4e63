/*
 * Converts a JobEntity.ReportAtAddressEntity to and from kotlinx.serialization formats as a
 * four-element structure: three nullable Strings, line1, line2 and city, and a nested geo element.
 * The descriptor registered in init numbers them 0 to 3. Deserialize dispatches on that index, and
 * serialize writes the elements in the same order. The geo element is handled by
 * GeoLocationEntity's own serializer, so its inner shape is read and written there as a nested
 * structure. All four keys must be present, though any of them may carry null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package entities

import kotlinx.serialization.builtins.nullable

object ReportAtAddressEntitySerializer : kotlinx.serialization.internal.GeneratedSerializer<JobEntity.ReportAtAddressEntity> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("works.temper.quatavan.core.entities.JobEntity.ReportAtAddressEntity", this, 4)
        serialDesc.addElement("line1", false)
        serialDesc.addElement("line2", false)
        serialDesc.addElement("city", false)
        serialDesc.addElement("geo", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Listed in descriptor index order; the fourth entry reuses the GeoLocationEntity
        // serializer, wrapped so that it accepts null.
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            JobEntity.ReportAtAddressEntity.GeoLocationEntity.serializer().nullable
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): JobEntity.ReportAtAddressEntity {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: JobEntity.ReportAtAddressEntity.GeoLocationEntity? = null
        var bitMask0 = 0
        // Each reported index fills its local and sets one bit: 0x1, 0x2, 0x4 and 0x8 for indices
        // 0 to 3. Any other index throws UnknownFieldException.
        loop@ while (true) {
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0,  kotlinx.serialization.internal.StringSerializer, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1,  kotlinx.serialization.internal.StringSerializer, local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2,  kotlinx.serialization.internal.StringSerializer, local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // The nested serializer reads the whole geo object as a single element at
                    // index 3.
                    local3 = input.decodeNullableSerializableElement(descriptor, 3,  JobEntity.ReportAtAddressEntity.GeoLocationEntity.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                else -> throw kotlinx.serialization.UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // Every element is required
        if (0xf != (bitMask0 and 0xf)) {
            // For example, input with line1, line2 and geo but no city leaves the mask at 0xb; 0xb
            // and 0xf is 0xb, not 0xf, so decoding fails here.
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0xf, descriptor)
        }
        return JobEntity.ReportAtAddressEntity(
            line1 = local0,
            line2 = local1,
            city = local2,
            geo = local3
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: JobEntity.ReportAtAddressEntity) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.line1)
        output.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, value.line2)
        output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.city)
        // geo is written last through the same nested serializer used for reading, so both
        // directions agree on its shape.
        output.encodeNullableSerializableElement(descriptor, 3, JobEntity.ReportAtAddressEntity.GeoLocationEntity.serializer(), value.geo)
        output.endStructure(descriptor)
    }
}
