/*
 * Reads and writes MigrationStatusEntity as two required boolean elements through
 * kotlinx.serialization's internal generated-serializer API, which it reaches through the
 * file-level suppression. The hyphenated key names set in the descriptor differ from the property
 * names. serialize writes index 0 and then index 1, while deserialize accepts either order and
 * checks that both keys arrived before it builds the entity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MigrationStatusEntitySerializer : GeneratedSerializer<MigrationStatusEntity> {
    override val descriptor: SerialDescriptor
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.entities.MigrationStatusEntity", this, 2)
        // Index 0 feeds the first constructor argument and index 1 the second, and false marks
        // both keys as required.
        serialDesc.addElement("has-invoices-temper-web", false)
        serialDesc.addElement("has-invoices-external-service", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Neither serializer is wrapped nullable, so neither key may carry null.
        return arrayOf(BooleanSerializer,
                BooleanSerializer)
    }

    override fun serialize(encoder: Encoder,
                           value: MigrationStatusEntity
    ) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // These use the primitive boolean calls, which matches the non-nullable properties.
        output.encodeBooleanElement(serialDesc, 0, value.hasTemperWebInvoices)
        output.encodeBooleanElement(serialDesc, 1, value.hasExternalServiceInvoices)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): MigrationStatusEntity {
        // one bit per element index that was read
        var bitMask0 = 0
        // The false starting values are never returned as defaults, because the mask check rejects
        // any input that lacks a key.
        var local0 = false
        var local1 = false
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        loop@while (true) {
            when(val index = input.decodeElementIndex(serialDesc)) {
                -1 -> break@loop
                0 -> {
                    // A repeated key overwrites the earlier value.
                    local0 = input.decodeBooleanElement(serialDesc, 0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    local1 = input.decodeBooleanElement(serialDesc, 1)
                    bitMask0 = bitMask0.or(2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // For example, reading only the external-service key gives mask 2, which fails as a
        // missing field.
        if (bitMask0 != 3) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 3, serialDesc)
        // local0 and local1 are passed by position in index order.
        return MigrationStatusEntity(local0, local1)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
