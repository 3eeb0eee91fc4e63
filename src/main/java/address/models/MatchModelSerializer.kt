// StringSerializer, IntSerializer, BooleanSerializer and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import models.MatchModel.Checkout
import models.MatchModel.Dispute
import models.MatchModel.InvoiceGroup
import models.MatchModel.Links

/**
 * Serializes a match as a structure of 21 elements. Each element index must agree across the
 * descriptor, childSerializers, the when branches in deserialize and the calls in serialize.
 * Nested values are delegated to other serializers: LinksSerializer at 15, MatchCheckoutSerializer
 * at 16, and DisputeSerializer, InvoiceGroupSerializer and AvailableInsurancesSerializer at 17 to
 * 19.
 */
@OptIn(InternalSerializationApi::class)
object MatchModelSerializer : GeneratedSerializer<MatchModel> {

    /**
     * Element names are the wire keys and can differ from the Kotlin names they fill. For example,
     * estimated_net_earnings is read into estimatedNetEarningsBasedOnPlannedHours and
     * has_insurances into availableInsurances. Every element is added with isOptional false.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "works.temper.quatavan.core.legacymodels.common.v3.MatchModel",
            this, 21
        ).apply {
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
            addElement("links", false)
            addElement("checkout", false)
            addElement("dispute", false)
            addElement("invoice_group", false)
            addElement("has_insurances", false)
            addElement("possible_substitutes_count", false)
        }

    /**
     * Listed in descriptor order to match how serialize writes each element. The nine entries
     * without nullable (indices 0 to 4, 7, 10, 13 and 15) are written with non-null calls, and the
     * other twelve with encodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            DecimalSerializer,
            DecimalSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            IntSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            StringSerializer.nullable,
            LinksSerializer,
            MatchCheckoutSerializer.nullable,
            DisputeSerializer.nullable,
            InvoiceGroupSerializer.nullable,
            AvailableInsurancesSerializer.nullable,
            IntSerializer.nullable

        )

    /**
     * Collects each element into a local as the decoder reports its index, in any order, and ORs
     * in the bit 1 shl index. Input with all 21 keys yields bitMask 0x1FFFFF. Input carrying only
     * id, status and links yields 0x1 or 0x2 or 0x8000 = 0x8003.
     */
    override fun deserialize(decoder: Decoder): MatchModel {
        // one bit per element index that was read
        var bitMask = 0
        var id: String? = null
        var status: String? = null
        var clientStatus: String? = null
        var contractorStatus: String? = null
        var netEarningsPerHour: Decimal? = null
        var estimatedNetEarningsBasedOnPlannedHours: Decimal? = null
        var requestedSubstituteAt: String? = null
        // The three Boolean locals start as false. An absent flag and a false flag therefore
        // differ only in whether their bit (0x80, 0x400 or 0x2000) is set in bitMask.
        var factoringRequested: Boolean = false
        var scheduledInvoicingAt: String? = null
        var factoringPaymentDate: String? = null
        var appliedWithFactoringAllowed: Boolean = false
        var cancellationPolicy: Int? = null
        var claimedCancellationFeeAt: String? = null
        var isLastMinuteCancellation: Boolean = false
        var fineRemovedAt: String? = null
        var links: Links? = null
        var checkout: Checkout? = null
        var dispute: Dispute? = null
        var invoiceGroup: InvoiceGroup? = null
        var availableInsurances: AvailableInsurances? = null
        var possibleSubstitutesCount: Int? = null

        // All reads go through this composite decoder until it returns DECODE_DONE. A repeated key
        // overwrites its local, and OR-ing its bit again changes nothing.
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Any index other than DECODE_DONE and 0 to 20 falls to the else branch, which throws
            // UnknownFieldException with that index.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x00001
                }
                1 -> {
                    status = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x00002
                }
                2 -> {
                    clientStatus = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x00004
                }
                3 -> {
                    contractorStatus = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x00008
                }
                4 -> {
                    // Uses the non-nullable call with DecimalSerializer and passes the current
                    // value as the previous value, unlike index 5, which goes through the nullable
                    // variant.
                    netEarningsPerHour =
                        input.decodeSerializableElement(descriptor, i, DecimalSerializer, netEarningsPerHour)
                    bitMask = bitMask or 0x00010
                }
                5 -> {
                    // An explicit null here leaves the local null but still sets bit 0x20. Absence
                    // leaves both the local null and the bit clear.
                    estimatedNetEarningsBasedOnPlannedHours =
                        input.decodeNullableSerializableElement(
                            descriptor,
                            i,
                            DecimalSerializer,
                            estimatedNetEarningsBasedOnPlannedHours
                        )
                    bitMask = bitMask or 0x00020
                }
                6 -> {
                    requestedSubstituteAt =
                        input.decodeNullableSerializableElement(descriptor, i, StringSerializer, requestedSubstituteAt)
                    bitMask = bitMask or 0x00040
                }
                7 -> {
                    factoringRequested = input.decodeBooleanElement(descriptor, i)
                    bitMask = bitMask or 0x00080
                }
                8 -> {
                    scheduledInvoicingAt =
                        input.decodeNullableSerializableElement(descriptor, i, StringSerializer, scheduledInvoicingAt)
                    bitMask = bitMask or 0x00100
                }
                9 -> {
                    factoringPaymentDate =
                        input.decodeNullableSerializableElement(descriptor, i, StringSerializer, factoringPaymentDate)
                    bitMask = bitMask or 0x00200
                }
                10 -> {
                    appliedWithFactoringAllowed = input.decodeBooleanElement(descriptor, i)
                    bitMask = bitMask or 0x00400
                }
                11 -> {
                    // cancellationPolicy is an Int?, so an absent key and an explicit null both
                    // leave it null; only bit 0x800 separates the two cases.
                    cancellationPolicy =
                        input.decodeNullableSerializableElement(descriptor, i, IntSerializer, cancellationPolicy)
                    bitMask = bitMask or 0x00800
                }
                12 -> {
                    claimedCancellationFeeAt =
                        input.decodeNullableSerializableElement(descriptor, i, StringSerializer, claimedCancellationFeeAt)
                    bitMask = bitMask or 0x01000
                }
                13 -> {
                    isLastMinuteCancellation = input.decodeBooleanElement(descriptor, i)
                    bitMask = bitMask or 0x02000
                }
                14 -> {
                    fineRemovedAt =
                        input.decodeNullableSerializableElement(descriptor, i, StringSerializer, fineRemovedAt)
                    bitMask = bitMask or 0x04000
                }
                15 -> {
                    // The nested links object is handed to LinksSerializer through the
                    // non-nullable call, matching index 15 having no nullable wrapper in
                    // childSerializers.
                    links = input.decodeSerializableElement(descriptor, i, LinksSerializer, links)
                    bitMask = bitMask or 0x08000
                }
                16 -> {
                    // The nested checkout object is decoded by MatchCheckoutSerializer, which
                    // keeps its own five-bit mask independent of this one; an explicit null leaves
                    // checkout null with bit 0x10000 set.
                    checkout = input.decodeNullableSerializableElement(descriptor, i, MatchCheckoutSerializer, checkout)
                    bitMask = bitMask or 0x10000
                }
                17 -> {
                    dispute = input.decodeNullableSerializableElement(descriptor, i, DisputeSerializer, dispute)
                    bitMask = bitMask or 0x20000
                }
                18 -> {
                    invoiceGroup = input.decodeNullableSerializableElement(descriptor, i, InvoiceGroupSerializer, invoiceGroup)
                    bitMask = bitMask or 0x40000
                }
                19 -> {
                    availableInsurances = input.decodeNullableSerializableElement(descriptor, i, AvailableInsurancesSerializer, availableInsurances)
                    // 0x080000 is the same value as 0x80000, that is 1 shl 19, the bit for index
                    // 19.
                    bitMask = bitMask or 0x080000
                }
                20 -> {
                    possibleSubstitutesCount = input.decodeNullableSerializableElement(descriptor, i, IntSerializer, possibleSubstitutesCount)
                    // Index 20 sets the highest bit used here, 0x100000, which is 1 shl 20.
                    bitMask = bitMask or 0x100000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must run after the loop and before the model is built so that the decoder
        // closes the structure it opened.
        input.endStructure(descriptor)
        // Suppresses only the deprecation warning on the constructor that takes the raw bitMask
        // first and then the 21 values in descriptor order.
        @Suppress("DEPRECATION")
        return MatchModel(
            bitMask,
            id,
            status,
            clientStatus,
            contractorStatus,
            netEarningsPerHour,
            estimatedNetEarningsBasedOnPlannedHours,
            requestedSubstituteAt,
            factoringRequested,
            scheduledInvoicingAt,
            factoringPaymentDate,
            appliedWithFactoringAllowed,
            cancellationPolicy,
            claimedCancellationFeeAt,
            isLastMinuteCancellation,
            fineRemovedAt,
            links,
            checkout,
            dispute,
            invoiceGroup,
            availableInsurances,
            possibleSubstitutesCount
        )
    }

    /**
     * Passes all 21 elements to the encoder in index order on every call. Nullable ones go through
     * encodeNullableSerializableElement, so how a null is written is left to the format.
     */
    override fun serialize(encoder: Encoder, value: MatchModel) {
        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.status)
        output.encodeStringElement(descriptor, 2, value.clientStatus)
        output.encodeStringElement(descriptor, 3, value.contractorStatus)
        // Written with the non-nullable call, the counterpart of decodeSerializableElement at
        // index 4 in deserialize.
        output.encodeSerializableElement(descriptor, 4, DecimalSerializer, value.netEarningsPerHour)
        output.encodeNullableSerializableElement(
            descriptor,
            5,
            DecimalSerializer,
            value.estimatedNetEarningsBasedOnPlannedHours
        )
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.requestedSubstituteAt)
        output.encodeBooleanElement(descriptor, 7, value.factoringRequested)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.scheduledInvoicingAt)
        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.factoringPaymentDate)
        output.encodeBooleanElement(descriptor, 10, value.appliedWithFactoringAllowed)
        output.encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.cancellationPolicy)
        output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.claimedCancellationFeeAt)
        output.encodeBooleanElement(descriptor, 13, value.isLastMinuteCancellation)
        output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.fineRemovedAt)
        // Links uses the non-nullable call, matching LinksSerializer at index 15 of
        // childSerializers.
        output.encodeSerializableElement(descriptor, 15, LinksSerializer, value.links)
        // Delegates the nested checkout to MatchCheckoutSerializer, whose serialize opens and
        // closes its own structure inside this one.
        output.encodeNullableSerializableElement(descriptor, 16, MatchCheckoutSerializer, value.checkout)
        output.encodeNullableSerializableElement(descriptor, 17, DisputeSerializer, value.dispute)
        output.encodeNullableSerializableElement(descriptor, 18, InvoiceGroupSerializer, value.invoiceGroup)
        output.encodeNullableSerializableElement(descriptor, 19, AvailableInsurancesSerializer, value.availableInsurances)
        output.encodeNullableSerializableElement(descriptor, 20, IntSerializer, value.possibleSubstitutesCount)

        output.endStructure(descriptor)
    }

    /**
     * Empty because MatchModel is used without type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
