/*
 * Wraps one ShiftData under the key data and hands it to ShiftDataSerializer, which in turn
 * reaches LinkSerializer, JobSerializer, JobDataSerializer and ReportAtAddressSerializer. A whole
 * shift payload of the form {data: {...}} is therefore read or written through one call into this
 * object.
 */
package valtavo.model

import valtavo.model.ValtaVoResponseModel.Shift
import valtavo.model.ValtaVoResponseModel.ShiftData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ShiftSerializer : GeneratedSerializer<Shift> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.temperAndroid.apiservices.model.response.ValtaVoResponseModel.Shift", this, 1).apply {
            addElement("data", false)
        }

    override fun serialize(encoder: Encoder, value: Shift) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, ShiftDataSerializer, value.data)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): Shift {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        // bitMask0 becomes 1 once data is read. An empty structure leaves it at 0 and local0 null,
        // and both go to the Shift constructor.
        var bitMask0 = 0
        var local0: ShiftData? = null
        while (flag) {
            // Any index except 0 and DECODE_DONE throws UnknownFieldException. A sibling key next
            // to data therefore fails the decode, unless the decoder skips it before returning an
            // index.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = dec.decodeSerializableElement(descriptor, i, ShiftDataSerializer, local0)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        return Shift(
            seen0 = bitMask0,
            data = local0,
        )
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ShiftDataSerializer
    )
}
