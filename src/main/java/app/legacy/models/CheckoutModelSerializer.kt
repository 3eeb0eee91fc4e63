// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonPrimitive

/**
 * Implements GeneratedSerializer directly, and the opt-in covers the internal serialization APIs
 * that this object relies on.
 */
@OptIn(InternalSerializationApi::class)
internal object CheckoutModelSerializer : GeneratedSerializer<CheckoutModel> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 6 must equal the number of addElement calls. The call order fixes
        // each key's index, so checkout_by_contractor_at is 0 and dispute is 5.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.common.CheckoutModel", this, 6)
        serialDesc.addElement("checkout_by_contractor_at")
        serialDesc.addElement("start_at")
        serialDesc.addElement("end_at")
        serialDesc.addElement("minutes_break")
        serialDesc.addElement("accepted_at")
        serialDesc.addElement("dispute")
        descriptor = serialDesc
    }

    /**
     * Element descriptors are read from this array by position, so entry n must match the type
     * decoded and encoded at index n. Entries 4 and 5 are nullable, as their properties are.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        /* [0] */
        String.serializer(),
        /* [1] */
        String.serializer(),
        /* [2] */
        String.serializer(),
        /* [3] */
        Int.serializer(),
        /* [4] */
        JsonPrimitive.serializer().nullable,
        /* [5] */
        DisputeModelSerializer.nullable
    )

    /**
     * Reads keys in whatever order the decoder reports them and records each index seen as a bit
     * in bitMask0. It builds the model only if all six bits are set.
     */
    override fun deserialize(decoder: Decoder): CheckoutModel {
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: Int
        var local4: JsonPrimitive? = null
        var local5: DisputeModel? = null
        var bitMask0: Int
        var flag: Boolean
        val input: CompositeDecoder
        flag = true
        input = decoder.beginStructure(descriptor)
        bitMask0 = 0
        // An Int cannot start as null, so 0 is only a placeholder. The mask check decides whether
        // minutes_break was present, so a missing key fails instead of yielding 0.
        local3 = 0
        loop@ while (flag) {
            // The decoder returns -1 once the object has no more keys. A repeated key overwrites
            // the earlier local and sets the same bit again.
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
                    local3 = input.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                /* [4] */
                4 -> {
                    // The element is not optional, so the key must still appear, but its value may
                    // be null. The current local is passed as the previous value.
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, JsonPrimitive.serializer(), local4)
                    bitMask0 = bitMask0 or 0x10
                }
                /* [5] */
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 5, DisputeModelSerializer, local5)
                    bitMask0 = bitMask0 or 0x20
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        // The structure is closed before the missing-field check, so the error is raised only
        // after the whole object has been consumed.
        input.endStructure(descriptor)
        // all six elements are required
        if (0x3f != (bitMask0 and 0x3f)) {
            // Example: if end_at is absent, bitMask0 is 0x3B, which differs from 0x3F, so this
            // throws an error that names the elements still unset.
            throwMissingFieldException(bitMask0, 0x3f, descriptor)
        }
        // Each !! is reached only when its bit is set, and decodeStringElement returns a non-null
        // String, so none of the !! can fail here.
        return CheckoutModel(local0!!, local1!!, local2!!, local3, local4, local5)
    }

    override fun serialize(encoder: Encoder, value: CheckoutModel) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.checkoutByContractorAt)
        output.encodeStringElement(descriptor, 1, value.startAt)
        output.encodeStringElement(descriptor, 2, value.endAt)
        output.encodeIntElement(descriptor, 3, value.minutesBreak)
        // Null values are handed to the encoder rather than skipped, and all six elements are
        // always written in index order.
        output.encodeNullableSerializableElement(descriptor, 4, JsonPrimitive.serializer(), value.acceptedAt)
        output.encodeNullableSerializableElement(descriptor, 5, DisputeModelSerializer, value.dispute)
        output.endStructure(descriptor)
    }

    /**
     * Empty because CheckoutModel has no type parameters.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
