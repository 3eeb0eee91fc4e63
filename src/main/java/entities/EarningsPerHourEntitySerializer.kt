/*
 * Converts a ShiftEntity.EarningsPerHourEntity to and from any kotlinx.serialization format as a
 * two-element structure: "currency" as a nullable String and "amount" as a nullable Double. The
 * descriptor built once in init fixes those names at indices 0 and 1. Both the index switch in
 * deserialize and the write order in serialize depend on that numbering. Decoding accepts the keys
 * in any order and allows null values, but fails when either key is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package entities

import kotlinx.serialization.builtins.nullable

object EarningsPerHourEntitySerializer : kotlinx.serialization.internal.GeneratedSerializer<ShiftEntity.EarningsPerHourEntity> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        // Elements get their indices in the order addElement is called, so moving a line here
        // renumbers them; the false argument marks neither element as optional.
        val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("works.temper.quatavan.core.entities.ShiftEntity.EarningsPerHourEntity", this, 2)
        serialDesc.addElement("currency", false)
        serialDesc.addElement("amount", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.DoubleSerializer.nullable
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ShiftEntity.EarningsPerHourEntity {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: Double? = null
        var bitMask0 = 0
        // The decoder reports element indices in input order until DECODE_DONE, and each index is
        // decoded into its local. If a key repeats, it is decoded again with the earlier value
        // passed in.
        loop@ while (true) {
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0,  kotlinx.serialization.internal.StringSerializer, local0)
                    // The bit records that the key appeared, so an explicit null for currency
                    // still counts as present.
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1,  kotlinx.serialization.internal.DoubleSerializer, local1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw kotlinx.serialization.UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // Every element is required
        if (0x3 != (bitMask0 and 0x3)) {
            // For example, input with only "currency" leaves the mask at 0x1; 0x1 and 0x3 is 0x1,
            // not 0x3, so this call receives 0x1 against the expected 0x3.
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x3, descriptor)
        }
        return ShiftEntity.EarningsPerHourEntity(
            currency = local0,
            amount = local1
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ShiftEntity.EarningsPerHourEntity) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.currency)
        output.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.DoubleSerializer, value.amount)
        output.endStructure(descriptor)
    }
}
