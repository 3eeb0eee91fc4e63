/*
 * Converts ShiftData to and from a six-element structure: three strings (id, start_at, end_at), a
 * double tariff, a links object and a job object. Encoding writes every element in index order.
 * Decoding reads the elements in any order into nullable or zeroed locals plus a presence mask,
 * then builds ShiftData. The object elements go through LinkSerializer and JobSerializer, which in
 * turn uses JobDataSerializer. ShiftSerializer uses this object for its data element.
 */
package valtavo.model

import valtavo.model.ValtaVoResponseModel.Job
import valtavo.model.ValtaVoResponseModel.Link
import valtavo.model.ValtaVoResponseModel.ShiftData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ShiftDataSerializer : GeneratedSerializer<ShiftData> {
    /**
     * Indices run from 0 to 5 in this order. The encode calls, the when branches and
     * childSerializers all use them, so a change here must be made in all three places.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.temperAndroid.apiservices.model.response.ValtaVoResponseModel.ShiftData", this, 6).apply {
            addElement("id", false)
            addElement("start_at", false)
            addElement("end_at", false)
            addElement("tariff", false)
            addElement("links", false)
            addElement("job", false)
        }

    override fun serialize(encoder: Encoder, value: ShiftData) {
        val compositeOutput = encoder.beginStructure(descriptor)

        compositeOutput.encodeStringElement(descriptor, 0, value.id)

        compositeOutput.encodeStringElement(descriptor, 1, value.startAt)

        compositeOutput.encodeStringElement(descriptor, 2, value.endAt)

        compositeOutput.encodeDoubleElement(descriptor, 3, value.tariff)
        compositeOutput.encodeSerializableElement(descriptor, 4, LinkSerializer, value.links)
        compositeOutput.encodeSerializableElement(descriptor, 5, JobSerializer, value.job)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): ShiftData {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        // A complete payload sets bits 0 to 5, for a mask of 63. A payload missing only job gives
        // 63 - 32 = 31.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        // The tariff starts at 0.0, so when it is absent the constructor receives 0.0. Only the
        // cleared bit 3 (value 8) marks it as missing.
        var local3 = 0.0
        var local4: Link? = null
        var local5: Job? = null
        while (flag) {
            // Repeated keys overwrite the strings and the double, while object elements are given
            // their earlier value. Anything outside 0 to 5 throws UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, i)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                2 -> {
                    local2 = dec.decodeStringElement(descriptor, i)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                3 -> {
                    local3 = dec.decodeDoubleElement(descriptor, i)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                4 -> {
                    local4 = dec.decodeSerializableElement(descriptor, i, LinkSerializer, local4)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                5 -> {
                    local5 = dec.decodeSerializableElement(descriptor, i, JobSerializer, local5)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        return ShiftData(
            seen0 = bitMask0,
            id = local0,
            startAt = local1,
            endAt = local2,
            tariff = local3,
            links = local4,
            job = local5,
        )
    }
    /**
     * DoubleSerializer sits at index 3 to match tariff. Keep this list in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        DoubleSerializer,
        LinkSerializer,
        JobSerializer
    )
}
