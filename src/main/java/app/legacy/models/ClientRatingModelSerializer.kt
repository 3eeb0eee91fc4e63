// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import works.temper.quatavan.core.legacymodels.common.ClientRatingModel

/**
 * Implements GeneratedSerializer for ClientRatingModel, with the opt-in needed for the internal
 * descriptor APIs.
 */
@OptIn(InternalSerializationApi::class)
internal object ClientRatingModelSerializer : GeneratedSerializer<ClientRatingModel> {
    override val descriptor: SerialDescriptor

    init {
        // Two elements are declared, so average takes index 0 and count takes index 1. The count
        // of 2 must match the addElement calls.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.common.ClientRatingModel", this, 2)
        serialDesc.addElement("average")
        serialDesc.addElement("count")
        descriptor = serialDesc
    }

    /**
     * Position matters here: the Float serializer describes average at index 0 and the Int
     * serializer describes count at index 1.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        /* [0] */
        Float.serializer(),
        /* [1] */
        Int.serializer()
    )

    /**
     * Collects average and count in any key order, marking bits 0x1 and 0x2, and rejects the input
     * unless both are present.
     */
    override fun deserialize(decoder: Decoder): ClientRatingModel {
        var local0: Float
        var local1: Int
        var bitMask0: Int
        var flag: Boolean
        val input: CompositeDecoder
        flag = true
        input = decoder.beginStructure(descriptor)
        bitMask0 = 0
        // Primitive locals cannot be null, so 0f and 0 are placeholders. The bitmask, not these
        // values, decides whether a key was present.
        local0 = 0f
        local1 = 0
        loop@ while (flag) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                /* [0] */
                0 -> {
                    local0 = input.decodeFloatElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                /* [1] */
                1 -> {
                    local1 = input.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // both elements are required
        if (0x3 != (bitMask0 and 0x3)) {
            // Example: if only average arrives, bitMask0 is 0x1 and masking with 0x3 gives 0x1, so
            // this throws naming count as missing.
            throwMissingFieldException(bitMask0, 0x3, descriptor)
        }
        // No !! is needed because both locals are primitives and the mask check has already
        // confirmed that they were read.
        return ClientRatingModel(local0, local1)
    }

    override fun serialize(encoder: Encoder, value: ClientRatingModel) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Both elements are always written, average first and then count.
        output.encodeFloatElement(descriptor, 0, value.average)
        output.encodeIntElement(descriptor, 1, value.count)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
