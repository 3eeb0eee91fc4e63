/*
 * Converts a job-details record of nineteen required fields between its class and a
 * kotlinx.serialization format, reading and writing each element by a fixed index. The descriptor
 * names the keys, and childSerializers gives each element's serializer. Deserialize gathers values
 * into locals while tracking a bitmask, and serialize writes every field in index order. Nested
 * values go to separate serializers for contractor, checkout, shift and actions, and
 * substituting_for is the only element whose value may be null. Decoding fails unless every key
 * appears at least once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import app.legacy.models.CheckoutModel
import app.legacy.models.CheckoutModelSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for JobDetailsResponse.ValtaVoData. All 19 elements are marked required, and
 * indexes 0..18 must line up across the descriptor, childSerializers, the when branches and
 * serialize.
 */
@OptIn(InternalSerializationApi::class)
object ValtaVoDataSerializer : GeneratedSerializer<JobDetailsResponse.ValtaVoData> {
    /**
     * The count 19 must equal the number of addElement calls, and the order of those calls fixes
     * each key's index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.ValtaVoData",
            app.legacy.models2.ValtaVoDataSerializer,
            19
        ).also {
            // No key has a default, so the constructor call in deserialize always receives decoded
            // values.
            it.addElement("id", false)
            it.addElement("shift_id", false)
            it.addElement("status", false)
            it.addElement("tariff", false)
            it.addElement("net_earnings_hour", false)
            it.addElement("tariff_incl_costs", false)
            it.addElement("applied_with_factoring_allowed", false)
            it.addElement("full_name", false)
            it.addElement("photo_url", false)
            it.addElement("bio", false)
            it.addElement("rating", false)
            it.addElement("contractor", false)
            // substituting_for is required as a key, but its value may be null: childSerializers
            // and deserialize use the nullable form for index 12.
            it.addElement("substituting_for", false)
            it.addElement("checkout", false)
            it.addElement("shift", false)
            it.addElement("contractor_has_worked_before", false)
            it.addElement("actions", false)
            it.addElement("contractor_status", false)
            it.addElement("can_claim_cancellation_fee", false)
        }
    /**
     * Entry i is the serializer for element i. The Boolean at 6 and 18, the Double at 10 and the
     * Int at 15 match the primitive decode and encode calls used for those indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Double.serializer(),
            JobDetailsContractorSerializer,
            JobDetailsContractorSerializer.nullable,
            CheckoutModelSerializer,
            ShiftSerializer,
            Int.serializer(),
            JobDetailsActions,
            String.serializer(),
            Boolean.serializer()
        )
    override fun deserialize(decoder: Decoder): JobDetailsResponse.ValtaVoData {
        val dec = decoder.beginStructure(descriptor)
        // There is one bit per element, bit i for index i. With 19 elements the highest bit is 18,
        // so an Int is enough, and a fully present object gives (1 shl 19) - 1 = 524287. Every key is
        // required, so any other mask fails as a missing field.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        // Primitive locals start at false, 0.0 and 0 rather than null, so they need no !! when the
        // object is built, and the mask check ensures these starting values are never used.
        var local6 = false
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10 = 0.0
        var local11: JobDetailsResponse.Contractor? = null
        var local12: JobDetailsResponse.Contractor? = null
        var local13: CheckoutModel? = null
        var local14: JobDetailsResponse.Shift? = null
        var local15 = 0
        var local16: JobDetailsResponse.Actions? = null
        var local17: String? = null
        var local18 = false
        var input = true
        while (input) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> { local0 = dec.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or (1 shl 0) }
                1 -> { local1 = dec.decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or (1 shl 1) }
                2 -> { local2 = dec.decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or (1 shl 2) }
                3 -> { local3 = dec.decodeStringElement(descriptor, 3); bitMask0 = bitMask0 or (1 shl 3) }
                4 -> { local4 = dec.decodeStringElement(descriptor, 4); bitMask0 = bitMask0 or (1 shl 4) }
                5 -> { local5 = dec.decodeStringElement(descriptor, 5); bitMask0 = bitMask0 or (1 shl 5) }
                6 -> { local6 = dec.decodeBooleanElement(descriptor, 6); bitMask0 = bitMask0 or (1 shl 6) }
                7 -> { local7 = dec.decodeStringElement(descriptor, 7); bitMask0 = bitMask0 or (1 shl 7) }
                8 -> { local8 = dec.decodeStringElement(descriptor, 8); bitMask0 = bitMask0 or (1 shl 8) }
                9 -> { local9 = dec.decodeStringElement(descriptor, 9); bitMask0 = bitMask0 or (1 shl 9) }
                10 -> { local10 = dec.decodeDoubleElement(descriptor, 10); bitMask0 = bitMask0 or (1 shl 10) }
                11 -> {
                    // Nested objects are handed to their own serializers, and the local read so
                    // far is passed as the previous value.
                    local11 = dec.decodeSerializableElement(descriptor, 11, JobDetailsContractorSerializer, local11) as JobDetailsResponse.Contractor?
                    bitMask0 = bitMask0 or (1 shl 11)
                }
                12 -> {
                    // The nullable decode lets an explicit null through for index 12 while still
                    // setting bit 12, so a null substitute satisfies the required-key check.
                    local12 = dec.decodeNullableSerializableElement(descriptor, 12, JobDetailsContractorSerializer, local12) as JobDetailsResponse.Contractor?
                    bitMask0 = bitMask0 or (1 shl 12)
                }
                13 -> { local13 = dec.decodeSerializableElement(descriptor, 13, CheckoutModelSerializer, local13) as CheckoutModel?; bitMask0 = bitMask0 or (1 shl 13) }
                14 -> { local14 = dec.decodeSerializableElement(descriptor, 14, ShiftSerializer, local14) as JobDetailsResponse.Shift?; bitMask0 = bitMask0 or (1 shl 14) }
                15 -> { local15 = dec.decodeIntElement(descriptor, 15); bitMask0 = bitMask0 or (1 shl 15) }
                16 -> { local16 = dec.decodeSerializableElement(descriptor, 16, JobDetailsActions, local16) as JobDetailsResponse.Actions?; bitMask0 = bitMask0 or (1 shl 16) }
                17 -> { local17 = dec.decodeStringElement(descriptor, 17); bitMask0 = bitMask0 or (1 shl 17) }
                18 -> { local18 = dec.decodeBooleanElement(descriptor, 18); bitMask0 = bitMask0 or (1 shl 18) }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The mask is compared only after endStructure. If, say, only contractor_status at bit 17
        // were missing, the mask would be 0x7ffff minus 0x20000, which is 0x5ffff, and the call
        // throws for the absent key.
        if (bitMask0 != 0x7ffff) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x7ffff, descriptor)
        // Arguments go to the constructor in index order 0 to 18, and every !! on a reference
        // local succeeds once the mask holds every bit.
        return JobDetailsResponse.ValtaVoData(
            local0!!,
            local1!!,
            local2!!,
            local3!!,
            local4!!,
            local5!!,
            local6,
            local7!!,
            local8!!,
            local9!!,
            local10,
            local11!!,
            local12 as JobDetailsResponse.Contractor?,
            local13!!,
            local14!!,
            local15,
            local16!!,
            local17!!,
            local18
        )
    }
    /**
     * All 19 elements are written in index order with none skipped. Index 12 goes through the
     * nullable encoder, so a null substitute is emitted as an explicit null rather than omitted.
     */
    override fun serialize(encoder: Encoder, value: JobDetailsResponse.ValtaVoData) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.shiftId)
        enc.encodeStringElement(descriptor, 2, value.status)
        enc.encodeStringElement(descriptor, 3, value.tariff)
        enc.encodeStringElement(descriptor, 4, value.netEarningsHour)
        enc.encodeStringElement(descriptor, 5, value.tariffInclCosts)
        enc.encodeBooleanElement(descriptor, 6, value.appliedWithFactoringAllowed)
        enc.encodeStringElement(descriptor, 7, value.fullName)
        enc.encodeStringElement(descriptor, 8, value.photoUrl)
        enc.encodeStringElement(descriptor, 9, value.bio)
        enc.encodeDoubleElement(descriptor, 10, value.rating)
        enc.encodeSerializableElement(descriptor, 11, JobDetailsContractorSerializer, value.contractor)
        enc.encodeNullableSerializableElement(descriptor, 12, JobDetailsContractorSerializer, value.substitutingFor)
        enc.encodeSerializableElement(descriptor, 13, CheckoutModelSerializer, value.checkout)
        enc.encodeSerializableElement(descriptor, 14, ShiftSerializer, value.shift)
        // contractorHasWorkedBefore is an Int on both sides, matching Int.serializer() at index
        // 15.
        enc.encodeIntElement(descriptor, 15, value.contractorHasWorkedBefore)
        enc.encodeSerializableElement(descriptor, 16, JobDetailsActions, value.actions)
        enc.encodeStringElement(descriptor, 17, value.contractorStatus)
        enc.encodeBooleanElement(descriptor, 18, value.canClaimCancellationFee)
        enc.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
