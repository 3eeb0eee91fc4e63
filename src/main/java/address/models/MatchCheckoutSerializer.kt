// StringSerializer, IntSerializer and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package address.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes the checkout part of a match as a structure of five elements. Indices 0 to 4 tie the
 * descriptor, childSerializers, the when branches in deserialize and the calls in serialize
 * together. Reordering any one of them without the others would read or write values under the
 * wrong keys.
 */
@OptIn(InternalSerializationApi::class)
object MatchCheckoutSerializer : GeneratedSerializer<MatchModel.Checkout> {

    /**
     * The serial names added below are the keys a format such as JSON reads and writes. Each
     * element is added with isOptional false, so the descriptor marks none of them as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "works.temper.quatavan.core.legacymodels.common.v3.MatchModel.Checkout",
            this, 5
        ).apply {
            addElement("checkout_by_contractor_at", false)
            addElement("start_at", false)
            addElement("end_at", false)
            addElement("minutes_break", false)
            addElement("accepted_at", isOptional = false)
        }

    /**
     * Gives one serializer per element in descriptor order. Only index 4 is wrapped in nullable,
     * which matches serialize writing acceptedAt with encodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            StringSerializer.nullable
        )

    /**
     * Reads elements in whatever order the decoder reports them and sets one bit per index seen.
     * Reading indices 0, 1 and 3 leaves bitMask at 0x1 or 0x2 or 0x8 = 0xB. A repeated key
     * overwrites its variable and sets the same bit again, which leaves the mask unchanged.
     */
    override fun deserialize(decoder: Decoder): MatchModel.Checkout {
        // one bit per element index that was read
        var bitMask = 0
        var checkoutByContractorAt: String? = null
        var startAt: String? = null
        var endAt: String? = null
        // Stays 0 when minutes_break is absent; only the missing 0x8 bit in bitMask records that
        // it was not read.
        var minutesBreak: Int = 0
        var acceptedAt: String? = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    checkoutByContractorAt = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x00001
                }
                1 -> {
                    startAt = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x00002
                }
                2 -> {
                    endAt = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x00004
                }
                3 -> {
                    minutesBreak = input.decodeIntElement(descriptor, i)
                    bitMask = bitMask or 0x00008
                }
                4 -> {
                    // The current value is passed as the previous value. An explicit null in the
                    // input is stored as null but still sets bit 0x10, so the mask separates a
                    // null from an absent key.
                    acceptedAt = input.decodeNullableSerializableElement(descriptor, i, StringSerializer, acceptedAt)
                    bitMask = bitMask or 0x00010
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must come after the loop and before the object is built so that the decoder
        // closes the structure it opened.
        input.endStructure(descriptor)
        // Suppresses only the deprecation warning on the constructor that takes the raw bitMask
        // followed by the five values in index order.
        @Suppress("DEPRECATION")
        return MatchModel.Checkout(bitMask, checkoutByContractorAt, startAt, endAt, minutesBreak, acceptedAt)
    }

    /**
     * Writes all five elements in index order on every call, including acceptedAt when it is null.
     */
    override fun serialize(encoder: Encoder, value: MatchModel.Checkout) {
        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.checkoutByContractorAt)
        output.encodeStringElement(descriptor, 1, value.startAt)
        output.encodeStringElement(descriptor, 2, value.endAt)
        output.encodeIntElement(descriptor, 3, value.minutesBreak)
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.acceptedAt)

        output.endStructure(descriptor)
    }

    /**
     * Empty because MatchModel.Checkout is used without type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
