/*
 * Converts ValtaVoResponseModel.StatusData to and from a structure of eighteen required keys that
 * mix strings, booleans, an int, floats and nested objects. Checkout goes through
 * CheckoutModelSerializer, shift through ShiftSerializer2, substituting_for through
 * ValtaVoSubstituteForSerializer and has_insurances through the serializer of AvailableInsurances.
 * Deserialize collects each key into a local variable and sets one bit per key in an 18-bit mask,
 * then throws a missing-field error unless all bits are set. Four keys may carry null but must
 * still be present. Serialize writes every element in index order and passes null for the nullable
 * ones when the property is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel
import address.models.AvailableInsurances
import app.legacy.models.CheckoutModel
import app.legacy.models.CheckoutModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ValtaVoStatusDataSerializer :
    GeneratedSerializer<ValtaVoResponseModel.StatusData> {
    // Element 17, "has_insurances", is read by the insurances' plugin serializer.
    private val AvailableInsurancesSerializer = AvailableInsurances.serializer()

    /**
     * Element index follows the addElement order, from "id" at 0 to "has_insurances" at 17. Bit n
     * of the mask in deserialize and the index passed to each encode call both follow this order,
     * so inserting a key in the middle shifts all later indices and bits.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.StatusData",
        generatedSerializer = this,
        elementsCount = 18
    ).apply {
        addElement("id", false)
        addElement("status", false)
        addElement("client_status", false)
        addElement("tariff", false)
        addElement("net_earnings_per_hour", false)
        addElement("past_latest_possible_start_time", false)
        addElement("requested_substitute_at", false)
        addElement("checkout", false)
        addElement("contractor_status", false)
        addElement("can_claim_cancellation_fee", false)
        addElement("shift", false)
        addElement("possible_substitutes_count", false)
        addElement("substituting_for", false)
        addElement("substitution_bonus", false)
        addElement("substitution_bonus_raw", false)
        addElement("substitution_bonus_applied_to", false)
        addElement("substitution_bonus_applied_to_raw", false)
        addElement("has_insurances", false)
    }

    /**
     * Must line up index for index with the descriptor. The .nullable wrappers at 12, 13, 15 and
     * 17 are what make those element descriptors nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            StringSerializer,
            CheckoutModelSerializer,
            StringSerializer,
            BooleanSerializer,
            ShiftSerializer2,
            IntSerializer,
            ValtaVoSubstituteForSerializer.nullable,
            StringSerializer.nullable,
            FloatSerializer,
            StringSerializer.nullable,
            FloatSerializer,
            AvailableInsurancesSerializer.nullable,
        )
    }

    /**
     * Reads keys in any order the decoder yields them; each branch stores its value and sets the
     * bit for its element index.
     */
    override fun deserialize(decoder: Decoder): ValtaVoResponseModel.StatusData =
        decoder.decodeStructure(descriptor) {
            // Bit n is set when element n is read, for example 0x0400 for shift at index 10 and
            // 0x00020000 for has_insurances at index 17.
            var flags = 0

            var id: String? = null
            var status: String? = null
            var clientStatus: String? = null
            var tariff: String? = null
            var netEarnings: String? = null
            // Primitive fields start at false, 0 or 0f; an absent key still fails as missing.
            var pastStart = false
            var requestedSubAt: String? = null
            var checkoutData: CheckoutModel? = null
            var contractorStatus: String? = null
            var canClaimCanFee = false
            var shiftData: ValtaVoResponseModel.Shift? = null
            var possibleSubCount = 0
            var substitutingForData: ValtaVoResponseModel.SubstituteFor? = null
            var substitutionBonus: String? = null
            var substitutionBonusRaw = 0f
            var substitutionBonusAppliedTo: String? = null
            var substitutionBonusAppliedToRaw = 0f
            var hasInsurances: AvailableInsurances? = null

            while (true) {
                when (val i = this.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = this.decodeStringElement(descriptor, i); flags = flags or 0x0001
                    }
                    1 -> {
                        status = this.decodeStringElement(descriptor, i); flags = flags or 0x0002
                    }
                    2 -> {
                        clientStatus = this.decodeStringElement(descriptor, i); flags = flags or 0x0004
                    }
                    3 -> {
                        tariff = this.decodeStringElement(descriptor, i); flags = flags or 0x0008
                    }
                    4 -> {
                        netEarnings = this.decodeStringElement(descriptor, i); flags = flags or 0x0010
                    }
                    // The bit records presence apart from the value, since false is both a valid
                    // input and the starting value of pastStart.
                    5 -> {
                        pastStart = this.decodeBooleanElement(descriptor, i); flags = flags or 0x0020
                    }
                    6 -> {
                        requestedSubAt = this.decodeStringElement(descriptor, i); flags = flags or 0x0040
                    }
                    // Checkout and shift are non-nullable nested objects decoded through their own
                    // serializers. The previous value is passed along for decoders that merge
                    // repeated keys.
                    7 -> {
                        checkoutData =
                            this.decodeSerializableElement(descriptor, i, CheckoutModelSerializer, checkoutData); flags =
                            flags or 0x0080
                    }
                    8 -> {
                        contractorStatus = this.decodeStringElement(descriptor, i); flags = flags or 0x0100
                    }
                    9 -> {
                        canClaimCanFee = this.decodeBooleanElement(descriptor, i); flags = flags or 0x0200
                    }
                    10 -> {
                        shiftData =
                            this.decodeSerializableElement(descriptor, i, ShiftSerializer2, shiftData); flags = flags or 0x0400
                    }
                    // Same call as this.decodeIntElement; the receiver is the CompositeDecoder
                    // opened by decodeStructure.
                    11 -> {
                        possibleSubCount = decodeIntElement(descriptor, i); flags = flags or 0x0800
                    }
                    // decodeNullableSerializableElement returns null when the input holds null for
                    // this key, and the bit is still set. A null substituting_for therefore counts
                    // as present.
                    12 -> {
                        substitutingForData = this.decodeNullableSerializableElement(
                            descriptor,
                            i,
                            ValtaVoSubstituteForSerializer,
                            substitutingForData
                        ); flags = flags or 0x1000
                    }
                    13 -> {
                        substitutionBonus =
                            this.decodeNullableSerializableElement(descriptor, i, StringSerializer, substitutionBonus); flags =
                            flags or 0x2000
                    }
                    // The raw bonus values are floats kept beside their nullable string forms at
                    // 13 and 15, and both forms are required keys.
                    14 -> {
                        substitutionBonusRaw = this.decodeFloatElement(descriptor, i); flags = flags or 0x4000
                    }
                    15 -> {
                        substitutionBonusAppliedTo =
                            this.decodeNullableSerializableElement(descriptor, i, StringSerializer, substitutionBonusAppliedTo); flags =
                            flags or 0x8000
                    }
                    // Element 16 uses bit 16, 0x00010000; from here the masks go past the four hex
                    // digits used above.
                    16 -> {
                        substitutionBonusAppliedToRaw = this.decodeFloatElement(descriptor, i); flags =
                            flags or 0x00010000
                    }
                    // Element 17 uses bit 0x00020000; the "has_insurances" key ends up in the
                    // availableInsurances property.
                    17 -> {
                        hasInsurances = this.decodeNullableSerializableElement(
                            descriptor,
                            i,
                            AvailableInsurancesSerializer,
                            hasInsurances
                        ); flags = flags or 0x00020000
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(i)
                }
            }

            // Every key is required, though the nullable ones may hold null.
            if (flags != 0x3ffff) kotlinx.serialization.internal.throwMissingFieldException(flags, 0x3ffff, descriptor)
            // 0x3ffff has bits 0 through 17 all set. If only substitution_bonus_raw is missing,
            // bit 0x4000 stays clear, the mask is 0x3bfff, and decoding throws before this
            // constructor runs. The boolean, int and float locals pass through as they are, and
            // the four nullable ones skip the assertion.
            ValtaVoResponseModel.StatusData(
                id = id!!,
                status = status!!,
                clientStatus = clientStatus!!,
                tariff = tariff!!,
                netEarningsPerHour = netEarnings!!,
                pastLatestPossibleStartTime = pastStart,
                requestedSubstituteAt = requestedSubAt!!,
                checkout = checkoutData!!,
                contractorStatus = contractorStatus!!,
                canClaimCancellationFee = canClaimCanFee,
                shift = shiftData!!,
                possibleSubstitutesCount = possibleSubCount,
                substitutingFor = substitutingForData,
                substitutionBonus = substitutionBonus,
                substitutionBonusRaw = substitutionBonusRaw,
                substitutionBonusAppliedTo = substitutionBonusAppliedTo,
                substitutionBonusAppliedToRaw = substitutionBonusAppliedToRaw,
                availableInsurances = hasInsurances
            )
        }

    /**
     * Primitives use the typed encode calls, and the four nullable elements go through
     * encodeNullableSerializableElement, so a null property reaches the encoder as null.
     */
    override fun serialize(encoder: Encoder, value: ValtaVoResponseModel.StatusData) =
        encoder.encodeStructure(descriptor) {

            this.encodeStringElement(descriptor, 0, value.id)

            this.encodeStringElement(descriptor, 1, value.status)

            this.encodeStringElement(descriptor, 2, value.clientStatus)

            this.encodeStringElement(descriptor, 3, value.tariff)

            this.encodeStringElement(descriptor, 4, value.netEarningsPerHour)

            this.encodeBooleanElement(descriptor, 5, value.pastLatestPossibleStartTime)

            this.encodeStringElement(descriptor, 6, value.requestedSubstituteAt)

            this.encodeSerializableElement(descriptor, 7, CheckoutModelSerializer, value.checkout)

            this.encodeStringElement(descriptor, 8, value.contractorStatus)

            this.encodeBooleanElement(descriptor, 9, value.canClaimCancellationFee)

            // Uses ShiftSerializer2, the same serializer as in deserialize, so both directions
            // agree on the nested shape.
            this.encodeSerializableElement(descriptor, 10, ShiftSerializer2, value.shift)

            this.encodeIntElement(descriptor, 11, value.possibleSubstitutesCount)

            this.encodeNullableSerializableElement(
                descriptor,
                12,
                ValtaVoSubstituteForSerializer,
                value.substitutingFor
            )

            this.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.substitutionBonus)

            this.encodeFloatElement(descriptor, 14, value.substitutionBonusRaw)

            this.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.substitutionBonusAppliedTo)

            this.encodeFloatElement(descriptor, 16, value.substitutionBonusAppliedToRaw)

            // The availableInsurances property is written under "has_insurances" with the
            // serializer held in AvailableInsurancesSerializer.
            this.encodeNullableSerializableElement(descriptor, 17, AvailableInsurancesSerializer, value.availableInsurances)

        }

    /**
     * StatusData has no type parameters, so there are no type argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
