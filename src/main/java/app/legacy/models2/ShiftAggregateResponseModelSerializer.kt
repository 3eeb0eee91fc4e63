/*
 * Converts ShiftAggregateResponseModel to and from a structure with a single required element,
 * "data", whose value is read and written by ShiftAggregateDataSerializer. Deserialize loops until
 * decodeElementIndex returns -1, sets bit 1 when data is read, and builds the model only if that
 * bit is set.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ShiftAggregateResponseModelSerializer : GeneratedSerializer<ShiftAggregateResponseModel> {
    override val descriptor: SerialDescriptor
    /**
     * The one entry matches element 0 and is the same object that deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ShiftAggregateDataSerializer)

    override fun deserialize(decoder: Decoder): ShiftAggregateResponseModel {
        val `$output`: ShiftAggregateResponseModel
        var `$i`: Int
        val `$desc`: SerialDescriptor = descriptor
        val `$dec`: CompositeDecoder = decoder.beginStructure(`$desc`)
        var data: ShiftAggregateResponseModel.ShiftAggregateData? = null
        `$i` = 0
        var `$done`: Boolean = false
        while (true) {
            val `$idx`: Int = `$dec`.decodeElementIndex(`$desc`)
            when (`$idx`) {
                -1 -> `$done` = true
                // Decoding data is handed to ShiftAggregateDataSerializer, which requires all ten
                // counts itself, so a partial data object fails there rather than here.
                0 -> { data = (`$dec`.decodeSerializableElement(`$desc`, 0, ShiftAggregateDataSerializer, data) as ShiftAggregateResponseModel.ShiftAggregateData?)
                    `$i` = `$i` or 1}
                else -> throw UnknownFieldException(`$idx`)
            }
            if (`$done`) break
        }
        // Closes the structure before checking, so an object without data is fully read before the
        // exception.
        `$dec`.endStructure(`$desc`)
        // "data" is required.
        if (`$i` != 1) kotlinx.serialization.internal.throwMissingFieldException(`$i`, 1, `$desc`)
        // data!! holds because bit 1 is set only after data received a decoded value.
        `$output` = ShiftAggregateResponseModel(data!!)
        return `$output`
    }

    override fun serialize(encoder: Encoder, value: ShiftAggregateResponseModel) {
        val `$desc`: SerialDescriptor = descriptor
        val `$output`: CompositeEncoder = encoder.beginStructure(`$desc`)
        // Writes data as a nested structure through the same serializer that reads it.
        `$output`.encodeSerializableElement(`$desc`, 0, ShiftAggregateDataSerializer, value.data)
        `$output`.endStructure(`$desc`)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val serialClassDesc =
            PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ShiftAggregateResponseModel",
                ShiftAggregateResponseModelSerializer,
                1)
        // The count 1 above must match this single addElement call, and false makes data required.
        serialClassDesc.addElement("data", false)
        descriptor = serialClassDesc
    }
}
