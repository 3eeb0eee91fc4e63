/*
 * Hand-written kotlinx serializer for SavedFilterDistanceEntity, with a nullable Int distance and
 * nullable Double lon and lat. The descriptor fixes the element order as distance, lon, lat, and
 * deserialize, serialize and childSerializers all use indices 0, 1 and 2 in that order. Decoding
 * reads keys in whatever order the decoder yields them and records each one in a bit mask. After
 * the structure ends, the mask is checked. Encoding writes all three elements in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package entities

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

object SavedFilterDistanceEntitySerializer : GeneratedSerializer<SavedFilterDistanceEntity> {
    /**
     * Each element is added with isOptional false, so the descriptor reports all three as
     * required; their order sets indices 0 to 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "works.temper.quatavan.core.entities.SavedFilterDistanceEntity",
        this,
        3
    ).apply {
        addElement("distance", false)
        addElement("lon", false)
        addElement("lat", false)
    }

    /**
     * The array order must match the descriptor indices: a nullable Int serializer, then nullable
     * Double serializers for lon and lat.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer().nullable
        val doubleSerializer = Double.serializer()
        return arrayOf(intSerializer, doubleSerializer.nullable, doubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SavedFilterDistanceEntity {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var distance: Int? = null
        var lon: Double? = null
        var lat: Double? = null
        // Holds one bit per field seen: 0x1 for distance, 0x2 for lon and 0x4 for lat. For
        // example, input with only distance and lat gives 0x1 or 0x4 = 5, which is not 7, so the
        // check after the loop throws.
        var mask0 = 0
        var done = false
        while (!done) {
            // The decoder returns element indices in the order the keys appear, so the loop runs
            // until DECODE_DONE rather than reading the fields in sequence.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    distance = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), distance)
                    mask0 = mask0 or 0x1
                }
                1 -> {
                    lon = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), lon)
                    mask0 = mask0 or 0x2
                }
                2 -> {
                    lat = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), lat)
                    mask0 = mask0 or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the mask check, so a missing field is only reported once
        // the whole object has been read.
        compositeDecoder.endStructure(descriptor)
        // every key is required, though its value may be null
        if (mask0 != 7) kotlinx.serialization.internal.throwMissingFieldException(mask0, 7, descriptor)
        return SavedFilterDistanceEntity(distance, lon, lat)
    }

    /**
     * Nulls go through the nullable element calls instead of being skipped, and each element uses
     * the same index as in deserialize.
     */
    override fun serialize(encoder: Encoder, value: SavedFilterDistanceEntity) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.distance)
        val doubleSerializer = Double.serializer()
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, doubleSerializer, value.lon)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, doubleSerializer, value.lat)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The entity has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
