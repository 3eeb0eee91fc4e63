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
 * Implements GeneratedSerializer for ContractorModel and delegates the nested links element to
 * LinksSerializer2.
 */
@OptIn(InternalSerializationApi::class)
internal object ContractorModelSerializer : GeneratedSerializer<ContractorModel> {
    override val descriptor: SerialDescriptor

    init {
        // The declared count of 8 must equal the addElement calls. Their order sets the indices,
        // from id at 0 through age at 5 to links at 7.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.common.ContractorModel", this, 8)
        serialDesc.addElement("id")
        serialDesc.addElement("first_name")
        serialDesc.addElement("last_name")
        serialDesc.addElement("full_name")
        serialDesc.addElement("birth_date")
        serialDesc.addElement("age")
        serialDesc.addElement("bio")
        serialDesc.addElement("links")
        descriptor = serialDesc
    }

    /**
     * Element descriptors come from this array by position, so index 5 must stay Int and index 7
     * must stay LinksSerializer2, in line with the decode and encode calls.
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
        Int.serializer(),
        /* [6] */
        String.serializer(),
        /* [7] */
        LinksSerializer2
    )

    /**
     * Decodes keys in any order, setting one bit per index in bitMask0, and builds the model only
     * once all eight bits, 0xFF, are present.
     */
    override fun deserialize(decoder: Decoder): ContractorModel {
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: Int
        var local6: String? = null
        var local7: Links? = null
        var bitMask0: Int
        var flag: Boolean
        val input: CompositeDecoder
        flag = true
        input = decoder.beginStructure(descriptor)
        bitMask0 = 0
        // age is a primitive, so it starts at 0 only as a placeholder. A missing age key is still
        // caught by the mask check.
        local5 = 0
        loop@ while (flag) {
            // -1 ends the loop when no keys remain. Indices above 7 throw UnknownFieldException,
            // and a duplicate key simply overwrites its local.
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
                    local5 = input.decodeIntElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                /* [6] */
                6 -> {
                    local6 = input.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                /* [7] */
                7 -> {
                    // Decodes the nested object with LinksSerializer2, passing the current local
                    // as the previous value. The value must be a non-null object.
                    local7 = input.decodeSerializableElement(descriptor, 7, LinksSerializer2, local7)
                    bitMask0 = bitMask0 or 0x80
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        // The object is fully consumed and closed before presence is checked.
        input.endStructure(descriptor)
        // all eight elements are required
        if (0xff != (bitMask0 and 0xff)) {
            // Example: if bio (index 6, bit 0x40) is missing, bitMask0 is 0xBF, which is not 0xFF,
            // so this throws an error reporting bio as the missing element.
            throwMissingFieldException(bitMask0, 0xff, descriptor)
        }
        // Each !! follows a set bit, and the string and links decoders return non-null values, so
        // none can throw here.
        return ContractorModel(local0!!, local1!!, local2!!, local3!!, local4!!, local5, local6!!, local7!!)
    }

    override fun serialize(encoder: Encoder, value: ContractorModel) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.firstName)
        output.encodeStringElement(descriptor, 2, value.lastName)
        output.encodeStringElement(descriptor, 3, value.fullName)
        output.encodeStringElement(descriptor, 4, value.birthDate)
        output.encodeIntElement(descriptor, 5, value.age)
        output.encodeStringElement(descriptor, 6, value.bio)
        // Links is written as a nested structure through LinksSerializer2, after the seven scalar
        // elements, keeping index order.
        output.encodeSerializableElement(descriptor, 7, LinksSerializer2, value.links)
        output.endStructure(descriptor)
    }

    /**
     * Empty because ContractorModel has no type parameters.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
