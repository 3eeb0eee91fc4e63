/*
 * Converts MatchDto, a 21-element structure, to and from kotlinx.serialization input and output,
 * and ties together the nested serializers for checkout, dispute, links, earnings and insurances.
 * The descriptor numbers the elements 0 to 20, and childSerializers, the when branches in
 * deserialize, the presence bit mask and the encode calls in serialize all reuse those numbers.
 * Serializers for contractor_status at index 3 and invoice_group at index 17 come from
 * MatchDto.typeSerializers at the same index and are cast to the needed types. deserialize fills
 * local slots and a mask in whatever order the decoder gives elements, then calls the MatchDto
 * constructor with the mask first and the values in index order.
 */
package com.caltatro.works.shiftdetail.data.entities

import shiftdetail.data.entities.AvailableInsurancesDto
import shiftdetail.data.entities.AvailableInsurancesDtoSerializer
import shiftdetail.data.entities.EarningsDto
import shiftdetail.data.entities.EarningsDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.dto.MatchReceipt

/**
 * As an object, a single instance serves every MatchDto and keeps no per-call state; all decoding
 * state lives in the locals of deserialize.
 */
object MatchDtoSerializer : GeneratedSerializer<MatchDto> {
    /**
     * 21 must equal the addElement count; indexes 0..20 need mask bits up to 1 shl 20 = 0x100000,
     * which still fits in an Int.
     */
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.caltatro.works.shiftdetail.data.entities.MatchDto", this, 21).apply {
            addElement("id", false)
            addElement("status", false)
            addElement("client_status", false)
            addElement("contractor_status", false)
            addElement("net_earnings_per_hour", false)
            addElement("estimated_net_earnings", false)
            addElement("requested_substitute_at", false)
            addElement("factoring_requested", false)
            addElement("scheduled_invoicing_at", false)
            addElement("factoring_payment_date", false)
            addElement("applied_with_factoring_allowed", false)
            addElement("cancellation_policy", false)
            addElement("claimed_cancellation_fee_at", false)
            addElement("is_last_minute_cancellation", false)
            addElement("fine_removed_at", false)
            addElement("checkout", false)
            addElement("dispute", false)
            addElement("invoice_group", false)
            addElement("has_insurances", false)
            addElement("possible_substitutes_count", false)
            addElement("links", false)
        }

    /**
     * Entries follow index order; non-nullable ones are the three leading strings, contractor
     * status, net_earnings_per_hour, the three booleans and links. Index 17 is cast to
     * KSerializer<Any> so the nullable extension can be applied, while index 3 is used as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
        MatchDto.typeSerializers[3],
        EarningsDtoSerializer,
        EarningsDtoSerializer.nullable,
            StringSerializer.nullable,
        BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
        BooleanSerializer,
        IntSerializer.nullable,
            StringSerializer.nullable,
        BooleanSerializer,
            StringSerializer.nullable,
        CheckoutDtoSerializer.nullable,
        DisputeSerializer.nullable,
        (MatchDto.typeSerializers[17] as KSerializer<Any>).nullable,
        AvailableInsurancesDtoSerializer.nullable,
        IntSerializer.nullable,
        LinksSerializer,
    )

    override fun deserialize(decoder: Decoder): MatchDto {
        val composite = decoder.beginStructure(descriptor)
        // Read once and indexed by element number, so typeSerializers[3] and typeSerializers[17]
        // must stay at the positions of contractor_status and invoice_group.
        val serializers = MatchDto.typeSerializers
        // bit mask of the elements that were present in the input
        var seen = 0
        // Object slots start null; an element missing from the input keeps that default, and its
        // mask bit stays clear.
        var id: String? = null
        var status: String? = null
        var clientStatus: String? = null
        var contractorStatus: MatchDto.ContractorStatus? = null
        var netEarningsPerHour: EarningsDto? = null
        var estimatedNetEarnings: EarningsDto? = null
        var requestedSubstituteAt: String? = null
        // The booleans start false, so a false read from input and an absent element differ only
        // in bits 0x80, 0x400 and 0x2000.
        var factoringRequested = false
        var scheduledInvoicingAt: String? = null
        var factoringPaymentDate: String? = null
        var appliedWithFactoringAllowed = false
        var cancellationPolicy: Int? = null
        var claimedCancellationFeeAt: String? = null
        var isLastMinuteCancellation = false
        var fineRemovedAt: String? = null
        var checkout: MatchDto.CheckoutDto? = null
        var dispute: MatchDto.Dispute? = null
        var invoiceGroup: MatchReceipt? = null
        var hasInsurances: AvailableInsurancesDto? = null
        var possibleSubstitutesCount: Int? = null
        var links: MatchDto.Links? = null

        var reading = true
        while (reading) {
            // Any index that is neither DECODE_DONE nor in 0..20 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    status = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    clientStatus = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // The result is cast to MatchDto.ContractorStatus?, so a serializer at
                    // typeSerializers[3] that produces another type fails here with
                    // ClassCastException.
                    contractorStatus = composite.decodeSerializableElement(
                        descriptor, 3, serializers[3], contractorStatus
                    ) as MatchDto.ContractorStatus?
                    seen = seen or 0x8
                }
                4 -> {
                    // net_earnings_per_hour uses the non-nullable call, whereas
                    // estimated_net_earnings at index 5 accepts null; both go through
                    // EarningsDtoSerializer.
                    netEarningsPerHour = composite.decodeSerializableElement(
                        descriptor, 4, EarningsDtoSerializer, netEarningsPerHour
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    estimatedNetEarnings = composite.decodeNullableSerializableElement(
                        descriptor, 5, EarningsDtoSerializer, estimatedNetEarnings
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    requestedSubstituteAt = composite.decodeNullableSerializableElement(
                        descriptor, 6, StringSerializer, requestedSubstituteAt
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    factoringRequested = composite.decodeBooleanElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    scheduledInvoicingAt = composite.decodeNullableSerializableElement(
                        descriptor, 8, StringSerializer, scheduledInvoicingAt
                    )
                    seen = seen or 0x100
                }
                9 -> {
                    factoringPaymentDate = composite.decodeNullableSerializableElement(
                        descriptor, 9, StringSerializer, factoringPaymentDate
                    )
                    seen = seen or 0x200
                }
                10 -> {
                    appliedWithFactoringAllowed = composite.decodeBooleanElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    // cancellation_policy is an optional Int, so an explicit null stays null but
                    // still sets 0x800.
                    cancellationPolicy = composite.decodeNullableSerializableElement(
                        descriptor, 11, IntSerializer, cancellationPolicy
                    )
                    seen = seen or 0x800
                }
                12 -> {
                    claimedCancellationFeeAt = composite.decodeNullableSerializableElement(
                        descriptor, 12, StringSerializer, claimedCancellationFeeAt
                    )
                    seen = seen or 0x1000
                }
                13 -> {
                    isLastMinuteCancellation = composite.decodeBooleanElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    fineRemovedAt = composite.decodeNullableSerializableElement(
                        descriptor, 14, StringSerializer, fineRemovedAt
                    )
                    seen = seen or 0x4000
                }
                15 -> {
                    // Nested checkout and dispute are decoded by their own serializers, each with
                    // its own mask, and a dispute may itself hold another checkout.
                    checkout = composite.decodeNullableSerializableElement(
                        descriptor, 15, CheckoutDtoSerializer, checkout
                    )
                    seen = seen or 0x8000
                }
                16 -> {
                    dispute = composite.decodeNullableSerializableElement(
                        descriptor, 16, DisputeSerializer, dispute
                    )
                    seen = seen or 0x10000
                }
                17 -> {
                    // The cast narrows to MatchReceipt?; a null from the input passes through the
                    // cast unchanged.
                    invoiceGroup = composite.decodeNullableSerializableElement(
                        descriptor, 17, serializers[17], invoiceGroup
                    ) as MatchReceipt?
                    seen = seen or 0x20000
                }
                18 -> {
                    hasInsurances = composite.decodeNullableSerializableElement(
                        descriptor, 18, AvailableInsurancesDtoSerializer, hasInsurances
                    )
                    seen = seen or 0x40000
                }
                19 -> {
                    possibleSubstitutesCount = composite.decodeNullableSerializableElement(
                        descriptor, 19, IntSerializer, possibleSubstitutesCount
                    )
                    seen = seen or 0x80000
                }
                20 -> {
                    // links uses the non-nullable call, and LinksSerializer keeps a separate mask
                    // for its nine elements.
                    links = composite.decodeSerializableElement(descriptor, 20, LinksSerializer, links)
                    // Index 20 maps to 1 shl 20: an object with only id, status and links gives
                    // 0x1 or 0x2 or 0x100000 = 0x100003.
                    seen = seen or 0x100000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the composite opened by beginStructure once the loop has seen DECODE_DONE.
        composite.endStructure(descriptor)

        // Arguments are positional: the three leading strings share a type, so swapping them would
        // compile and silently mix up id, status and client_status.
        return MatchDto(
            seen,
            id,
            status,
            clientStatus,
            contractorStatus,
            netEarningsPerHour,
            estimatedNetEarnings,
            requestedSubstituteAt,
            factoringRequested,
            scheduledInvoicingAt,
            factoringPaymentDate,
            appliedWithFactoringAllowed,
            cancellationPolicy,
            claimedCancellationFeeAt,
            isLastMinuteCancellation,
            fineRemovedAt,
            checkout,
            dispute,
            invoiceGroup,
            hasInsurances,
            possibleSubstitutesCount,
            links,
        )
    }

    /**
     * The unchecked casts let the two typeSerializers entries accept the contractor status and the
     * invoice group, as KSerializer<Any?> and KSerializer<Any>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MatchDto) {
        val composite = encoder.beginStructure(descriptor)
        // All 21 elements are written every time, in index order, with null markers for absent
        // nullable values.
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.status)
        composite.encodeStringElement(descriptor, 2, value.clientStatus)
        val serializers = MatchDto.typeSerializers
        // Index 3 goes through the non-nullable call, so even a null contractorStatus is handed to
        // that serializer instead of being written as a null marker.
        composite.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<Any?>, value.contractorStatus)
        composite.encodeSerializableElement(descriptor, 4, EarningsDtoSerializer, value.netEarningsPerHour)
        composite.encodeNullableSerializableElement(descriptor, 5, EarningsDtoSerializer, value.estimatedNetEarnings)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.requestedSubstituteAt)
        composite.encodeBooleanElement(descriptor, 7, value.factoringRequested)
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.scheduledInvoicingAt)
        composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.factoringPaymentDate)
        composite.encodeBooleanElement(descriptor, 10, value.appliedWithFactoringAllowed)
        composite.encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.cancellationPolicy)
        composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.claimedCancellationFeeAt)
        composite.encodeBooleanElement(descriptor, 13, value.isLastMinuteCancellation)
        composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.fineRemovedAt)
        composite.encodeNullableSerializableElement(descriptor, 15, CheckoutDtoSerializer, value.checkout)
        composite.encodeNullableSerializableElement(descriptor, 16, DisputeSerializer, value.dispute)
        // Index 17 uses the nullable call, so a null invoiceGroup is written as null without
        // reaching the typeSerializers entry.
        composite.encodeNullableSerializableElement(descriptor, 17, serializers[17] as KSerializer<Any>, value.invoiceGroup)
        composite.encodeNullableSerializableElement(descriptor, 18, AvailableInsurancesDtoSerializer, value.hasInsurances)
        composite.encodeNullableSerializableElement(descriptor, 19, IntSerializer, value.possibleSubstitutesCount)
        // links is written with the non-nullable call and delegates to LinksSerializer, which
        // writes its own nine elements.
        composite.encodeSerializableElement(descriptor, 20, LinksSerializer, value.links)
        composite.endStructure(descriptor)
    }

}
