// PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.substitution.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializes the address DTO as a structure with one element, city, which decoding requires.
 */
@OptIn(InternalSerializationApi::class)
object SubstituteApplicantProfileAddressDtoSerializer : GeneratedSerializer<SubstituteApplicantProfileAddressDto> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltatro.works.substitution.data.entities.SubstituteApplicantProfileAddressDto", this, 1).apply {
        // The false flag marks city as not optional, so decoding must see index 0 before the
        // structure ends.
        addElement("city", false)
      }

    /**
     * The order must match the descriptor's element indices, so slot 0 holds city's String
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer() // city
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, value: SubstituteApplicantProfileAddressDto) {
      // Writes city as element 0 inside one structure, and endStructure closes it.
      val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
      compositeOutput.encodeStringElement(descriptor, 0, value.city) // city
      compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SubstituteApplicantProfileAddressDto {
      val dec = decoder.beginStructure(descriptor)
      // seen0 is a bitmask of the elements decoded so far, where bit 0x1 stands for city.
      var seen0 = 0
      lateinit var value0: String
      // Reads elements until DECODE_DONE. Any index other than 0 throws UnknownFieldException, and
      // a repeated city overwrites the earlier value.
      loop@ while (true) {
        when (val index =
          dec.decodeElementIndex(descriptor)) {
          0 -> {
            value0 = dec.decodeStringElement(descriptor, 0) // city
            seen0 = seen0 or 0x1
          }
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw UnknownFieldException(index)
        }
      }
      dec.endStructure(descriptor)
      // If city never appeared, seen0 stays 0, so decoding fails with a missing field error before
      // the unset lateinit is read.
      if (seen0 and 0x1 == 0) {
        throwMissingFieldException(seen0, 1, descriptor)
      }
      return SubstituteApplicantProfileAddressDto(value0)
    }

}
