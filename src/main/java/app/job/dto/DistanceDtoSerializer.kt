// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.job.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer

/**
 * Maps DistanceDto to a three-element structure and back; indices 0, 1 and 2 stand for value,
 * symbol and value_with_symbol in every method below, so changing the order in one place without
 * the others breaks round trips.
 */
@OptIn(InternalSerializationApi::class)
object DistanceDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<DistanceDto> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.caltatro.works.dto.job.DistanceDto", this, 3).apply {
            // Each element is added with isOptional false, so every key must be present when
            // decoding.
            addElement("value", false)
            addElement("symbol", false)
            addElement("value_with_symbol", false)
        }
    /**
     * Serializers for each element, in descriptor index order.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        Double.serializer(),
        String.serializer(),
        String.serializer()
    )
    /**
     * Reads elements in whatever order the decoder yields them and records each one in seenMask0
     * as bit 1 shl index; a repeated key overwrites the earlier value and sets the same bit again.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DistanceDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var field_value: Double? = null
        var field_symbol: String? = null
        var field_valueWithSymbol: String? = null
        var seenMask0 = 0
        loop@ while (shouldContinue) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    field_value = compositeDecoder.decodeDoubleElement(descriptor, 0)
                    seenMask0 = seenMask0 or 0x1
                }
                1 -> {
                    field_symbol = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask0 = seenMask0 or 0x2
                }
                2 -> {
                    field_valueWithSymbol = compositeDecoder.decodeStringElement(descriptor, 2)
                    seenMask0 = seenMask0 or 0x4
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        // endStructure runs before the required-field check, so the decoder finishes the object
        // even when a key turns out to be missing.
        compositeDecoder.endStructure(descriptor)
        // All three fields are required.
        if ((seenMask0 and 0x7) != 0x7) {
            // Example: input without symbol leaves seenMask0 at 0x5, and the exception names the
            // element whose bit 0x2 is unset.
            kotlinx.serialization.internal.throwMissingFieldException(seenMask0, 0x7, descriptor)
        }
        // The !! cannot fail here because the mask check has confirmed that all three fields were
        // assigned.
        return DistanceDto(
            value = field_value!!,
            symbol = field_symbol!!,
            valueWithSymbol = field_valueWithSymbol!!
        )
    }
    /**
     * Writes all three elements in index order and skips none.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: DistanceDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.value)
        compositeEncoder.encodeStringElement(descriptor, 1, value.symbol)
        compositeEncoder.encodeStringElement(descriptor, 2, value.valueWithSymbol)
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
