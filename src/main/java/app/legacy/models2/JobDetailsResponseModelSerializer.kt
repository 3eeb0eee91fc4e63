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

/**
 * Serializer for FinishedShifts. Element indices 0 and 1 must stay the same across init,
 * childSerializers, deserialize and serialize.
 */
object JobDetailsResponseModelSerializer :
    GeneratedSerializer<JobDetailsResponse.FinishedShifts> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(JobDetailsResponse.FinishedShifts.`$childSerializers`[0],
            MetaSerializer)

    override fun deserialize(decoder: Decoder): JobDetailsResponse.FinishedShifts {
        val `$output`: JobDetailsResponse.FinishedShifts
        var `$i`: Int
        val `$desc`: SerialDescriptor = descriptor
        val `$dec`: CompositeDecoder = decoder.beginStructure(`$desc`)
        val `$childSerializers`: Array<KSerializer<*>> =
            JobDetailsResponse.FinishedShifts.`$childSerializers`
        var finishedShiftsData: List<JobDetailsResponse.FinishedShiftData?>? = null
        var meta: JobDetailsResponse.Meta? = null
        // $i is a bitmask of elements read: bit 1 is data and bit 2 is meta, so reading both gives
        // 3. It is handed to the model constructor.
        `$i` = 0
        var `$done`: Boolean = false
        while (true) {
            val `$idx`: Int = `$dec`.decodeElementIndex(`$desc`)
            // -1 is CompositeDecoder.DECODE_DONE. Any other index outside 0..1 throws
            // UnknownFieldException.
            when (`$idx`) {
                -1 -> `$done` = true
                // The current value is passed as the previous value, so a repeated key is decoded
                // with the earlier result available.
                0 -> { finishedShiftsData = (`$dec`.decodeSerializableElement(`$desc`,
                0,
                `$childSerializers`[0],
                finishedShiftsData) as List<JobDetailsResponse.FinishedShiftData?>?)
                    `$i` = `$i` or 1}
                1 -> {
                    meta = (`$dec`.decodeSerializableElement(`$desc`, 1, MetaSerializer, meta) as
                            JobDetailsResponse.Meta?)
                    `$i` = `$i` or 2
                }
                else -> throw UnknownFieldException(`$idx`)
            }
            if (`$done`) break
        }
        `$dec`.endStructure(`$desc`)
        // The trailing null fills the serialization constructor marker parameter.
        `$output` = JobDetailsResponse.FinishedShifts(`$i`, finishedShiftsData, meta, null)
        return `$output`
    }

    override fun serialize(
        encoder: Encoder,
        value: JobDetailsResponse.FinishedShifts,
    ) {
        val `$desc`: SerialDescriptor = descriptor
        val `$output`: CompositeEncoder = encoder.beginStructure(`$desc`)
        // Both elements are always written. Index 0 uses the same child serializer that
        // deserialize reads with.
        `$output`.encodeSerializableElement(`$desc`,
            0,
            JobDetailsResponse.FinishedShifts.`$childSerializers`[0] as KSerializer<Any?>,
            value.data)
        `$output`.encodeSerializableElement(`$desc`, 1, MetaSerializer, value.meta)
        `$output`.endStructure(`$desc`)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        // The element count of 2 must equal the number of addElement calls below.
        val serialClassDesc =
            PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.FinishedShifts",
                JobDetailsResponseModelSerializer,
                2)
        // false marks the element as not optional. The name given is the key used on the wire.
        serialClassDesc.addElement("data", false)
        serialClassDesc.addElement("meta", false)
        descriptor = serialClassDesc
    }
}
