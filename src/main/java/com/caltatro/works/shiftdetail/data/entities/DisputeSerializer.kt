/*
 * Converts MatchDto.Dispute to and from a five-element structure, using the same pattern as the
 * checkout serializer: descriptor indexes drive the decode branches, the presence bit mask and the
 * encode order. Its minutes_break element is a nullable Int, unlike in CheckoutDto. Its checkout
 * element is a whole nested CheckoutDto handled by CheckoutDtoSerializer, so decoding a dispute
 * recursively decodes a checkout, and serialize writes it either as a nested structure or as null.
 */
package com.caltatro.works.shiftdetail.data.entities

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

object DisputeSerializer : GeneratedSerializer<MatchDto.Dispute> {
    /**
     * Indexes 0 to 4 follow the addElement order; the when branches, the mask bits and the encode
     * calls all use these same numbers, so reordering an element means changing all of them.
     */
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.caltatro.works.shiftdetail.data.entities.MatchDto.Dispute", this, 5).apply {
            addElement("checkout_disputed_by_client_at", false)
            addElement("start_at", false)
            addElement("end_at", false)
            addElement("minutes_break", false)
            addElement("checkout", false)
        }

    /**
     * Elements 3 and 4 are wrapped as nullable, matching the nullable decode and encode used for
     * minutes_break and checkout.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
        IntSerializer.nullable,
        CheckoutDtoSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): MatchDto.Dispute {
        val composite = decoder.beginStructure(descriptor)
        // bit mask of the elements that were present in the input
        var seen = 0
        var checkoutDisputedByClientAt: String? = null
        var startAt: String? = null
        var endAt: String? = null
        // Stays null both when the element is absent and when the input holds an explicit null;
        // the mask bit 0x8 tells the two cases apart.
        var minutesBreak: Int? = null
        var checkout: MatchDto.CheckoutDto? = null

        var reading = true
        while (reading) {
            // Any index that is neither DECODE_DONE nor in 0..4 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    checkoutDisputedByClientAt = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    startAt = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    endAt = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    minutesBreak = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer, minutesBreak)
                    seen = seen or 0x8
                }
                4 -> {
                    // The nested object goes through CheckoutDtoSerializer, which opens and closes
                    // its own structure and builds its own mask; a null checkout leaves the slot
                    // null but still sets 0x10.
                    checkout = composite.decodeNullableSerializableElement(descriptor, 4, CheckoutDtoSerializer, checkout)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // The mask goes first: a dispute holding only the three strings gives 0x1 or 0x2 or 0x4 =
        // 0x7.
        return MatchDto.Dispute(
            seen,
            checkoutDisputedByClientAt,
            startAt,
            endAt,
            minutesBreak,
            checkout,
        )
    }

    override fun serialize(encoder: Encoder, value: MatchDto.Dispute) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.checkoutDisputedByClientAt)
        composite.encodeStringElement(descriptor, 1, value.startAt)
        composite.encodeStringElement(descriptor, 2, value.endAt)
        // Both nullable elements are always written, as a null marker when the value is null.
        composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.minutesBreak)
        composite.encodeNullableSerializableElement(descriptor, 4, CheckoutDtoSerializer, value.checkout)
        composite.endStructure(descriptor)
    }

}
