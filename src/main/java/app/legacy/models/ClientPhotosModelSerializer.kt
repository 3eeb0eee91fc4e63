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

/**
 * Implements GeneratedSerializer directly, and the opt-in covers the internal serialization APIs
 * used below.
 */
@OptIn(InternalSerializationApi::class)
internal object ClientPhotosModelSerializer : GeneratedSerializer<ClientPhotosModel> {
    override val descriptor: SerialDescriptor

    init {
        // The count of 7 must match the addElement calls below. Their order gives the indices 0 to
        // 6 that deserialize and serialize use, with hero at 0 and hero380 at 6.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.common.ClientPhotosModel", this, 7)
        serialDesc.addElement("hero")
        serialDesc.addElement("profile120")
        serialDesc.addElement("thumb48")
        serialDesc.addElement("hero1000")
        serialDesc.addElement("hero770")
        serialDesc.addElement("hero620")
        serialDesc.addElement("hero380")
        descriptor = serialDesc
    }

    /**
     * Element descriptors are looked up here by position, so all seven entries are String
     * serializers, in the same order as the addElement calls.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        /* [0] */
        String.serializer(),
        /* [1] */
        String.serializer(),
        /* [2] */
        String.serializer(),
        /* [3] */
        String.serializer(),
        /* [4] */
        String.serializer(),
        /* [5] */
        String.serializer(),
        /* [6] */
        String.serializer()
    )

    /**
     * Each key the decoder reports is stored in its local and marked by one bit in bitMask0. The
     * object is built only when bits 0x1 through 0x40 are all set.
     */
    override fun deserialize(decoder: Decoder): ClientPhotosModel {
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var bitMask0: Int
        var flag: Boolean
        val input: CompositeDecoder
        flag = true
        input = decoder.beginStructure(descriptor)
        bitMask0 = 0
        loop@ while (flag) {
            // -1 means the decoder has no more keys. Any other index above 6 throws
            // UnknownFieldException, and a key seen twice keeps its last value.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                /* [0] */
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                /* [1] */
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                /* [2] */
                2 -> {
                    local2 = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                /* [3] */
                3 -> {
                    local3 = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                /* [4] */
                4 -> {
                    local4 = input.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                /* [5] */
                5 -> {
                    local5 = input.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                /* [6] */
                6 -> {
                    local6 = input.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        // Closing the structure first means the missing-field error is raised only after the input
        // object has been fully read.
        input.endStructure(descriptor)
        // all seven elements are required
        if (0x7f != (bitMask0 and 0x7f)) {
            // Example: with thumb48 (index 2, bit 0x4) absent, bitMask0 is 0x7B, which is not
            // 0x7F, so this throws an error listing the missing element.
            throwMissingFieldException(bitMask0, 0x7f, descriptor)
        }
        // Every !! here follows a passed mask check, so each local holds a decoded non-null
        // String.
        return ClientPhotosModel(local0!!, local1!!, local2!!, local3!!, local4!!, local5!!, local6!!)
    }

    /**
     * Writes all seven strings in index order. None is skipped, so output always carries every
     * key.
     */
    override fun serialize(encoder: Encoder, value: ClientPhotosModel) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.hero)
        output.encodeStringElement(descriptor, 1, value.profile120)
        output.encodeStringElement(descriptor, 2, value.thumb48)
        output.encodeStringElement(descriptor, 3, value.hero1000)
        output.encodeStringElement(descriptor, 4, value.hero770)
        output.encodeStringElement(descriptor, 5, value.hero620)
        output.encodeStringElement(descriptor, 6, value.hero380)
        output.endStructure(descriptor)
    }

    /**
     * Empty because ClientPhotosModel is not generic.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
