/*
 * Converts MatchDto.Links, a nine-element structure of string values, to and from
 * kotlinx.serialization input and output. Every element except shift at index 1 is a nullable
 * string, while shift is read and written as a plain string. deserialize collects elements in any
 * order into local slots plus a presence bit mask, then passes the mask and the nine values to the
 * Links constructor in index order. serialize writes all nine back in index order, nulls included.
 * The descriptor, childSerializers, the when branches and the encode calls share one index
 * numbering, so adding or reordering an element means changing all four together.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LinksSerializer : GeneratedSerializer<MatchDto.Links> {
    /**
     * The count 9 given to the descriptor must equal the number of addElement calls, since indexes
     * 0..8 are checked against it.
     */
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.caltatro.works.shiftdetail.data.entities.MatchDto.Links", this, 9).apply {
            addElement("contract", false)
            addElement("shift", false)
            addElement("requested_substitute", false)
            addElement("request_substitute", false)
            addElement("cancel", false)
            addElement("checkout", false)
            addElement("checkout_dispute", false)
            addElement("claim_cancellation_fee", false)
            addElement("did_not_work_options", false)
        }

    /**
     * Only index 1 lacks the nullable wrapper, matching decodeStringElement and
     * encodeStringElement for shift.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): MatchDto.Links {
        val composite = decoder.beginStructure(descriptor)
        // bit mask of the elements that were present in the input
        var seen = 0
        // Each slot stays null unless its element appears in the input; shift also stays null when
        // missing, because presence is recorded only in the mask, not in the slot.
        var contract: String? = null
        var shift: String? = null
        var requestedSubstitute: String? = null
        var requestSubstitute: String? = null
        var cancel: String? = null
        var checkout: String? = null
        var checkoutDispute: String? = null
        var claimCancellationFee: String? = null
        var didNotWorkOptions: String? = null

        var reading = true
        while (reading) {
            // Elements may arrive in any order; an index outside 0..8 that is not DECODE_DONE
            // throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // Nullable elements accept an explicit null from the input and still set their
                    // bit, so null-but-present and absent differ only in the mask.
                    contract = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, contract)
                    seen = seen or 0x1
                }
                1 -> {
                    // shift is decoded as a plain string, unlike the eight nullable elements
                    // around it.
                    shift = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    requestedSubstitute = composite.decodeNullableSerializableElement(
                        descriptor, 2, StringSerializer, requestedSubstitute
                    )
                    seen = seen or 0x4
                }
                3 -> {
                    requestSubstitute = composite.decodeNullableSerializableElement(
                        descriptor, 3, StringSerializer, requestSubstitute
                    )
                    seen = seen or 0x8
                }
                4 -> {
                    cancel = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, cancel)
                    seen = seen or 0x10
                }
                5 -> {
                    checkout = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, checkout)
                    seen = seen or 0x20
                }
                6 -> {
                    checkoutDispute = composite.decodeNullableSerializableElement(
                        descriptor, 6, StringSerializer, checkoutDispute
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    claimCancellationFee = composite.decodeNullableSerializableElement(
                        descriptor, 7, StringSerializer, claimCancellationFee
                    )
                    seen = seen or 0x80
                }
                8 -> {
                    didNotWorkOptions = composite.decodeNullableSerializableElement(
                        descriptor, 8, StringSerializer, didNotWorkOptions
                    )
                    // Bit n is 1 shl n, so index 8 uses 0x100; input with shift, cancel and
                    // checkout gives 0x2 or 0x10 or 0x20 = 0x32.
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the composite opened by beginStructure once the loop has seen DECODE_DONE.
        composite.endStructure(descriptor)

        // After the mask, arguments follow descriptor index order; because all nine are strings,
        // swapping two here would still compile but would silently mix up links.
        return MatchDto.Links(
            seen,
            contract,
            shift,
            requestedSubstitute,
            requestSubstitute,
            cancel,
            checkout,
            checkoutDispute,
            claimCancellationFee,
            didNotWorkOptions,
        )
    }

    override fun serialize(encoder: Encoder, value: MatchDto.Links) {
        val composite = encoder.beginStructure(descriptor)
        // Every element is written each time, with null written for an absent link, so output
        // always holds all nine names.
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.contract)
        // encodeStringElement takes a String, so shift is always written as a plain string, never
        // as a null marker.
        composite.encodeStringElement(descriptor, 1, value.shift)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.requestedSubstitute)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.requestSubstitute)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.cancel)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.checkout)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.checkoutDispute)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.claimCancellationFee)
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.didNotWorkOptions)
        composite.endStructure(descriptor)
    }

}
