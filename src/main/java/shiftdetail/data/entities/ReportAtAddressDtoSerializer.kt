/*
 * Converts ReportAtAddressDto to and from a kotlinx.serialization structure of eight elements: two
 * zip code strings, city, line1, the nullable line2 and line3, and nested country and geo objects
 * that their own serializers handle. Decoding loops over the indices the decoder supplies, stores
 * each value and sets one bit per index in a mask. After endStructure the mask must equal 0xff, or
 * a missing-field exception is thrown. Encoding writes all eight elements in index order,
 * including null address lines, so its output passes that check.
 */
package shiftdetail.data.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
internal object ReportAtAddressDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<ReportAtAddressDto> {
    /**
     * zip_code and zipcode are separate required elements, so input that carries only one of them
     * fails decoding.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.caltatro.works.shiftdetail.data.entities.ReportAtAddressDto", this, 8).apply {
            addElement("zip_code", false)
            addElement("zipcode", false)
            addElement("city", false)
            addElement("line1", false)
            addElement("line2", false)
            addElement("line3", false)
            addElement("country", false)
            addElement("geo", false)
        }

    /**
     * Array positions must line up with the descriptor indices; positions 4 and 5 are wrapped in
     * nullable because line2 and line3 accept null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val stringSerializer = kotlin.String.serializer()
        return arrayOf(
            kotlin.String.serializer(),
            kotlin.String.serializer(),
            kotlin.String.serializer(),
            kotlin.String.serializer(),
            stringSerializer.nullable,
            stringSerializer.nullable,
            CountryDtoSerializer,
            GeoDtoSerializer
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ReportAtAddressDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var zipCode: String? = null
        var zipCodeAlt: String? = null
        var city: String? = null
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        var country: ReportAtAddressDto.CountryDto? = null
        var geo: ReportAtAddressDto.GeoDto? = null
        // Bit n marks index n, from 0x1 for zip_code up to 0x80 for geo.
        var seen = 0
        var index: Int
        mainLoop@while (true) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            // Indices other than 0 to 7 and DECODE_DONE throw UnknownFieldException; if an element
            // repeats, the later value overwrites the earlier one.
            when (index) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    zipCode = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    zipCodeAlt = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    city = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    line1 = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // An explicit null is accepted and still sets the bit, so a null value
                    // succeeds while an absent element fails.
                    line2 =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            kotlin.String.serializer(),
                            line2
                        )
                    seen = seen or 0x10
                }
                5 -> {
                    line3 =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            kotlin.String.serializer(),
                            line3
                        )
                    seen = seen or 0x20
                }
                6 -> {
                    // The current value is passed as the previous value, and it is null unless
                    // country has already appeared.
                    country =
                       compositeDecoder.decodeSerializableElement(
                            descriptor,
                            6,
                           CountryDtoSerializer,
                            country
                        )
                    seen = seen or 0x40
                }
                7 -> {
                    geo =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            7,
                            GeoDtoSerializer,
                            geo
                        )
                    seen = seen or 0x80
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every element is required, including the nullable address lines
        if ((seen and 0xff) != 0xff) {
            // Example: input without line3 gives seen = 0xdf, which differs from 0xff, so this
            // throws.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The mask check covers every !!, while line2 and line3 pass through unchanged and may be
        // null.
        return ReportAtAddressDto(
            zipCode = zipCode!!,
            zipcode = zipCodeAlt!!,
            city = city!!,
            line1 = line1!!,
            line2 = line2,
            line3 = line3,
            country = country!!,
            geo = geo!!
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ReportAtAddressDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.zipCode)
        compositeEncoder.encodeStringElement(descriptor, 1, value.zipcode)
        compositeEncoder.encodeStringElement(descriptor, 2, value.city)
        compositeEncoder.encodeStringElement(descriptor, 3, value.line1)
        // line2 and line3 are written even when null, so the output can be decoded again under the
        // all-required rule.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 4,
            kotlin.String.serializer(), value.line2
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 5,
            kotlin.String.serializer(), value.line3
        )
        // Nested objects go to their own serializers, which apply their own element rules inside
        // these two slots.
        compositeEncoder.encodeSerializableElement(
            descriptor, 6, CountryDtoSerializer,
            value.country
        )
        compositeEncoder.encodeSerializableElement(
            descriptor, 7, GeoDtoSerializer,
            value.geo
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }

}
