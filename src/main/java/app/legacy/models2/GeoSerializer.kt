/*
 * Converts a Geo coordinate pair to and from a structure of two required double elements, "lat" at
 * index 0 and "lon" at index 1. deserialize collects the values in any order the decoder yields
 * them and tracks which indices appeared in a bit mask. It builds Geo only when both were seen,
 * while serialize always writes lat before lon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import app.legacy.models2.JobDetailsResponse.Geo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object GeoSerializer : GeneratedSerializer<Geo> {
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.Geo", this, 2) {
        init {
            addElement("lat", false)
            addElement("lon", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer()
    )

    override fun deserialize(decoder: Decoder): Geo {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        // These 0.0 starting values never reach Geo when a coordinate is missing, because the mask
        // check below throws first.
        var local0 = 0.0
        var local1 = 0.0
        loop@ while (true) {
            when (val elem = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = dec.decodeDoubleElement(descriptor, 0)
                    // Bit 0 (value 1) marks lat as seen, and bit 1 (value 2) marks lon.
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeDoubleElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(elem)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 3) != 3) throwMissingFieldException(bitMask0, 3, descriptor)
        return Geo(
            lat = local0,
            lon = local1
        )
    }

    override fun serialize(encoder: Encoder, value: Geo) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeDoubleElement(descriptor, 0, value.lat)
        enc.encodeDoubleElement(descriptor, 1, value.lon)
        enc.endStructure(descriptor)
    }
}
