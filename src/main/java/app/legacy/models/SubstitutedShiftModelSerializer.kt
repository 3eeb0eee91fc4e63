/*
 * Hand-written kotlinx.serialization serializer for SubstitutedShiftModel, mapping its seventeen
 * properties to snake_case keys at fixed indices 0 through 16. The descriptor declares the keys,
 * childSerializers gives one serializer per index, and deserialize and serialize each switch on
 * the same indices, so all four must change in step. Decoding fills local variables as keys
 * arrive, marks each one in a bit mask, and builds the model only after every key has been seen.
 * Nested values go through the Links serializer, ContractorSerializer and
 * JobDetailsValtaVoSerializer, and only rating and contractor_substitute_match may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models

import app.legacy.models2.JobDetailsValtaVoSerializer
import app.legacy.models2.JobDetailsResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

@OptIn(InternalSerializationApi::class)
object SubstitutedShiftModelSerializer : GeneratedSerializer<SubstitutedShiftModel> {
  // Element 14, "links", holds the contract link.
  private val LinksSerializer = SubstitutedShiftModel.Links.serializer()

  /**
   * All 17 keys are declared non-optional, so the two nullable ones must still be present,
   * carrying an explicit null when empty.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.common.SubstitutedShiftModel",
          SubstitutedShiftModelSerializer, 17)
   .also {
      it.addElement("id", isOptional = false)
      it.addElement("shift_id", isOptional = false)
      it.addElement("status", isOptional = false)
      it.addElement("tariff", isOptional = false)
      it.addElement("tariff_raw", isOptional = false)
      it.addElement("net_earnings_hour", isOptional = false)
      it.addElement("tariff_incl_costs", isOptional = false)
      it.addElement("applied_with_factoring_allowed", isOptional = false)
      it.addElement("full_name", isOptional = false)
      it.addElement("photo_url", isOptional = false)
      it.addElement("bio", isOptional = false)
      it.addElement("rating", isOptional = false)
      it.addElement("contract", isOptional = false)
      it.addElement("substitution_bonus_raw", isOptional = false)
      it.addElement("links", isOptional = false)
      it.addElement("contractor", isOptional = false)
      it.addElement("contractor_substitute_match", isOptional = false)
  }

  /**
   * Entry i must be the serializer for element i: for example, index 4 "tariff_raw" is a float and
   * index 11 "rating" a nullable JSON primitive, matching the decode branches below. The
   * descriptor takes each element's child descriptor from this array.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val floatSerializer = Float.serializer()
    return arrayOf(
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        floatSerializer,
        stringSerializer,
        floatSerializer,
        Boolean.serializer(),
        stringSerializer,
        stringSerializer,
        stringSerializer,
        JsonPrimitive.serializer().nullable,
        stringSerializer,
        floatSerializer,
        LinksSerializer,
        ContractorSerializer,
        JobDetailsValtaVoSerializer.nullable
    )
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(input: Decoder): SubstitutedShiftModel {
    val serialDescriptor: SerialDescriptor = descriptor
    val compositeDecoder: CompositeDecoder = input.beginStructure(serialDescriptor)
    var id: String? = null
    var shiftId: String? = null
    var status: String? = null
    var tariff: String? = null
    // Float and boolean locals start at 0f or false only because Kotlin needs an initial value;
    // the mask check still rejects input where they are absent.
    var tariffRaw: Float = 0f
    var netEarningsHour: String? = null
    var tariffInclCosts: Float = 0f
    var appliedWithFactoringAllowed: Boolean = false
    var fullName: String? = null
    var photoUrl: String? = null
    var bio: String? = null
    var rating: JsonPrimitive? = null
    var contract: String? = null
    var substitutionBonusRaw: Float = 0f
    var links: SubstitutedShiftModel.Links? = null
    var contractor: SubstitutedShiftModel.Contractor? = null
    var contractorSubstituteMatch: JobDetailsResponse.ValtaVo? = null
    // Bit i is set when element i is read. For example, reading id and status gives 1 | 4 = 5, and
    // reading all 17 elements gives 131071. Any mask short of that fails as a missing field.
    var bitMask0: Int = 0
    do {
      // Keys may arrive in any order; the decoder maps each key to its index here and returns -1
      // once the structure ends.
      val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
      when (index) {
        -1 -> break
        0 -> {
          bitMask0 = bitMask0 or 1
          id = compositeDecoder.decodeStringElement(serialDescriptor, 0)
        }
        1 -> {
          bitMask0 = bitMask0 or 2
          shiftId = compositeDecoder.decodeStringElement(serialDescriptor, 1)
        }
        2 -> {
          bitMask0 = bitMask0 or 4
          status = compositeDecoder.decodeStringElement(serialDescriptor, 2)
        }
        3 -> {
          bitMask0 = bitMask0 or 8
          tariff = compositeDecoder.decodeStringElement(serialDescriptor, 3)
        }
        4 -> {
          bitMask0 = bitMask0 or 16
          tariffRaw = compositeDecoder.decodeFloatElement(serialDescriptor, 4)
        }
        5 -> {
          bitMask0 = bitMask0 or 32
          netEarningsHour = compositeDecoder.decodeStringElement(serialDescriptor, 5)
        }
        6 -> {
          bitMask0 = bitMask0 or 64
          tariffInclCosts = compositeDecoder.decodeFloatElement(serialDescriptor, 6)
        }
        7 -> {
          bitMask0 = bitMask0 or 128
          appliedWithFactoringAllowed = compositeDecoder.decodeBooleanElement(serialDescriptor, 7)
        }
        8 -> {
          bitMask0 = bitMask0 or 256
          fullName = compositeDecoder.decodeStringElement(serialDescriptor, 8)
        }
        9 -> {
          bitMask0 = bitMask0 or 512
          photoUrl = compositeDecoder.decodeStringElement(serialDescriptor, 9)
        }
        10 -> {
          bitMask0 = bitMask0 or 1024
          bio = compositeDecoder.decodeStringElement(serialDescriptor, 10)
        }
        11 -> {
          bitMask0 = bitMask0 or 2048
          // Any JSON primitive is accepted, so a number and a string both decode; an explicit null
          // still sets bit 2048 and counts as present.
          rating =
              compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11,
                  JsonPrimitive.serializer(), rating)
        }
        12 -> {
          bitMask0 = bitMask0 or 4096
          contract = compositeDecoder.decodeStringElement(serialDescriptor, 12)
        }
        13 -> {
          bitMask0 = bitMask0 or 8192
          substitutionBonusRaw = compositeDecoder.decodeFloatElement(serialDescriptor, 13)
        }
        14 -> {
          bitMask0 = bitMask0 or 16384
          // The current value is passed as the previous value, which matters only if the key
          // appears more than once.
          links = compositeDecoder.decodeSerializableElement(serialDescriptor, 14, LinksSerializer,
              links)
        }
        15 -> {
          bitMask0 = bitMask0 or 32768
          contractor =
              compositeDecoder.decodeSerializableElement(serialDescriptor, 15, ContractorSerializer,
                  contractor)
        }
        16 -> {
          bitMask0 = bitMask0 or 65536
          // Unlike contractor at index 15, null is accepted here and is stored in the model as
          // null.
          contractorSubstituteMatch =
              compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16,
                  JobDetailsValtaVoSerializer, contractorSubstituteMatch)
        }
        else -> throw UnknownFieldException(index)
      }
    } while(true)
    // endStructure runs before the mask check, so the decoder has consumed the whole object before
    // a missing key is reported.
    compositeDecoder.endStructure(serialDescriptor)
    // Example: input that lacks only "contractor_substitute_match" leaves bit 65536 clear and
    // gives mask 65535, so this throws even though that property is nullable.
    if (bitMask0 != 0x1ffff) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x1ffff, serialDescriptor)
    // Once the mask is full, every non-nullable local has been assigned, so these !! assertions
    // hold; rating and contractorSubstituteMatch pass through and may be null.
    return SubstitutedShiftModel(id!!, shiftId!!, status!!, tariff!!, tariffRaw, netEarningsHour!!,
        tariffInclCosts, appliedWithFactoringAllowed, fullName!!, photoUrl!!, bio!!, rating, contract!!,
        substitutionBonusRaw, links!!, contractor!!, contractorSubstituteMatch)
  }

  override fun serialize(output: Encoder, `value`: SubstitutedShiftModel) {
    val serialDescriptor: SerialDescriptor = descriptor
    // Each index from 0 to 16 is written once, in ascending order, matching the descriptor.
    val compositeEncoder: CompositeEncoder = output.beginStructure(serialDescriptor)
    compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id)
    compositeEncoder.encodeStringElement(serialDescriptor, 1, value.shiftId)
    compositeEncoder.encodeStringElement(serialDescriptor, 2, value.status)
    compositeEncoder.encodeStringElement(serialDescriptor, 3, value.tariff)
    compositeEncoder.encodeFloatElement(serialDescriptor, 4, value.tariffRaw)
    compositeEncoder.encodeStringElement(serialDescriptor, 5, value.netEarningsHour)
    compositeEncoder.encodeFloatElement(serialDescriptor, 6, value.tariffInclCosts)
    compositeEncoder.encodeBooleanElement(serialDescriptor, 7,
        value.appliedWithFactoringAllowed)
    compositeEncoder.encodeStringElement(serialDescriptor, 8, value.fullName)
    compositeEncoder.encodeStringElement(serialDescriptor, 9, value.photoUrl)
    compositeEncoder.encodeStringElement(serialDescriptor, 10, value.bio)
    // Null ratings go to the encoder through the nullable variant instead of being skipped here.
    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11,
        JsonPrimitive.serializer(), value.rating)
    compositeEncoder.encodeStringElement(serialDescriptor, 12, value.contract)
    compositeEncoder.encodeFloatElement(serialDescriptor, 13, value.substitutionBonus)
    compositeEncoder.encodeSerializableElement(serialDescriptor, 14, LinksSerializer, value.links)
    compositeEncoder.encodeSerializableElement(serialDescriptor, 15, ContractorSerializer,
        value.contractor)
    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16,
        JobDetailsValtaVoSerializer, value.contractorSubstituteMatch)
    compositeEncoder.endStructure(serialDescriptor)
  }
}
