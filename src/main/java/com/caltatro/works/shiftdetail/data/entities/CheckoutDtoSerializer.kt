/*
 * Converts MatchDto.CheckoutDto to and from a five-element structure through
 * kotlinx.serialization. The descriptor fixes each element's serial name and index, and
 * childSerializers lists the matching element serializers in the same order. deserialize reads
 * elements in whatever order the decoder yields them, while serialize writes all five back in
 * index order. Decoding also builds a presence bit mask that is handed to the CheckoutDto
 * constructor as its first argument, so descriptor indexes, mask bits and constructor argument
 * order must stay aligned.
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

object CheckoutDtoSerializer : GeneratedSerializer<MatchDto.CheckoutDto> {
    /**
     * Each element's index is the position of its addElement call, and the when branches and
     * encode calls below use the same numbers; the false flag marks every element as not optional
     * in the descriptor.
     */
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.caltatro.works.shiftdetail.data.entities.MatchDto.CheckoutDto", this, 5).apply {
            addElement("checkout_by_contractor_at", false)
            addElement("start_at", false)
            addElement("end_at", false)
            addElement("minutes_break", false)
            addElement("accepted_at", false)
        }

    /**
     * Entries follow descriptor index order; only accepted_at at index 4 is wrapped as nullable,
     * matching the nullable decode and encode used for it.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
        IntSerializer,
            StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): MatchDto.CheckoutDto {
        val composite = decoder.beginStructure(descriptor)
        // bit mask of the elements that were present in the input
        var seen = 0
        // Slots start as null or 0, so an element absent from the input keeps that default, and
        // only the mask shows whether it was read.
        var checkoutByContractorAt: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var minutesBreak = 0
        var acceptedAt: String? = null

        var reading = true
        while (reading) {
            // decodeElementIndex yields the next element's index or DECODE_DONE; any index outside
            // 0..4 raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    checkoutByContractorAt = composite.decodeStringElement(descriptor, 0)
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
                    minutesBreak = composite.decodeIntElement(descriptor, 3)
                    // Bit n is set for element n: input holding only start_at and minutes_break
                    // ends with seen = 0x2 or 0x8 = 0xA.
                    seen = seen or 0x8
                }
                4 -> {
                    // An explicit null for accepted_at yields null and still sets bit 0x10.
                    acceptedAt = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, acceptedAt)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the composite opened by beginStructure once the loop has seen DECODE_DONE.
        composite.endStructure(descriptor)

        return MatchDto.CheckoutDto(
            seen,
            checkoutByContractorAt,
            startAt,
            endAt,
            minutesBreak,
            acceptedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: MatchDto.CheckoutDto) {
        val composite = encoder.beginStructure(descriptor)
        // Every element is written, a null accepted_at included, so output always carries all five
        // names.
        composite.encodeStringElement(descriptor, 0, value.checkoutByContractorAt)
        composite.encodeStringElement(descriptor, 1, value.startAt)
        composite.encodeStringElement(descriptor, 2, value.endAt)
        composite.encodeIntElement(descriptor, 3, value.minutesBreak)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.acceptedAt)
        composite.endStructure(descriptor)
    }

}
