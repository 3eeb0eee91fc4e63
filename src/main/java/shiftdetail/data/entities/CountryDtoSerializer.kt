/*
 * Converts ReportAtAddressDto.CountryDto to and from any kotlinx.serialization format as a
 * structure of two required strings: iso3166_1 at index 0 and human at index 1. Decoding accepts
 * the elements in whatever order the decoder yields them and records each one in a bitmask. It
 * builds the object only once both bits are set. Encoding always writes both elements in index
 * order.
 */
package shiftdetail.data.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
internal object CountryDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<ReportAtAddressDto.CountryDto> {
    /**
     * The deserialize and serialize branches switch on these element indices, and false marks each
     * element as not optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.caltatro.works.shiftdetail.data.entities.ReportAtAddressDto.CountryDto", this, 2).apply {
            addElement("iso3166_1", false)
            addElement("human", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            kotlin.String.serializer(),
            kotlin.String.serializer()
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ReportAtAddressDto.CountryDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var iso31661: String? = null
        var humanName: String? = null
        // Bit 0x1 records index 0 and bit 0x2 records index 1; if an element repeats, the later
        // value overwrites the earlier one.
        var seen = 0
        var index: Int
        mainLoop@while (true) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
            when (index) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    iso31661 = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    humanName = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both elements are required
        if ((seen and 0x3) != 0x3) {
            // Example: input with only iso3166_1 leaves seen at 0x1, so this throws and reports
            // the missing element.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 0x3, descriptor)
        }
        // These !! casts cannot fail, because the mask check above guarantees both values were
        // decoded.
        return ReportAtAddressDto.CountryDto(
            iso31661 = iso31661!!,
            human = humanName!!
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ReportAtAddressDto.CountryDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.iso31661)
        compositeEncoder.encodeStringElement(descriptor, 1, value.human)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }

}
