// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models

import app.legacy.models.ContractorModel.Links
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

/**
 * Serializes ContractorModel.Links, a structure with the single string element self.
 */
@OptIn(InternalSerializationApi::class)
internal object LinksSerializer2 : GeneratedSerializer<Links> {
    override val descriptor: SerialDescriptor

    init {
        // One element is declared, so self has index 0. The count of 1 must match the single
        // addElement call.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.common.ContractorModel.Links", this, 1)
        serialDesc.addElement("self")
        descriptor = serialDesc
    }

    /**
     * The only child is a String serializer, which matches the string decode and encode of index
     * 0.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        /* [0] */
        String.serializer()
    )

    /**
     * Loops until the decoder reports -1, keeping the last value seen for self and marking bit 0x1
     * when it arrives.
     */
    override fun deserialize(decoder: Decoder): Links {
        var local0: String? = null
        var bitMask0: Int
        var flag: Boolean
        val input: CompositeDecoder
        flag = true
        input = decoder.beginStructure(descriptor)
        bitMask0 = 0
        loop@ while (flag) {
            // Any index other than 0 or -1 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                /* [0] */
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // the single element is required
        if (0x1 != (bitMask0 and 0x1)) {
            // With no self key, bitMask0 stays 0, and 0 and 0x1 is 0, so this throws a
            // missing-field error.
            throwMissingFieldException(bitMask0, 0x1, descriptor)
        }
        // Reached only with bit 0x1 set, so local0 holds a decoded non-null String.
        return Links(local0!!)
    }

    override fun serialize(encoder: Encoder, value: Links) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // self is always written, and it is the only element.
        output.encodeStringElement(descriptor, 0, value.self)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
