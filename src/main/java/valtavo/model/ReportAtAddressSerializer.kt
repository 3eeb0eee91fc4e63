/*
 * Wraps one AddressDataModel under the key data and hands its contents to
 * AddressDataModelSerializer in both directions. JobDataSerializer uses this object for its
 * report_at_address element.
 */
package valtavo.model

import app.legacy.models.AddressDataModel
import app.legacy.models.AddressDataModelSerializer
import valtavo.model.ValtaVoResponseModel.ReportAtAddress
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ReportAtAddressSerializer : GeneratedSerializer<ReportAtAddress> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.temperAndroid.apiservices.model.response.ValtaVoResponseModel.ReportAtAddress", this, 1).apply {
            addElement("data", false)
        }

    override fun serialize(encoder: Encoder, value: ReportAtAddress) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, AddressDataModelSerializer, value.data)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): ReportAtAddress {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        // bitMask0 ends as 1 if data was read and 0 otherwise. In the second case local0 is still
        // null when it is passed to the constructor.
        var bitMask0 = 0
        var local0: AddressDataModel? = null
        while (flag) {
            // A repeated data key decodes again, with the earlier AddressDataModel passed as the
            // previous value. Any other index throws UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = dec.decodeSerializableElement(descriptor, i, AddressDataModelSerializer, local0)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must follow the loop so the decoder consumes the end of this structure
        // before the enclosing JobData decode moves on to its next element.
        dec.endStructure(descriptor)
        return ReportAtAddress(
            seen0 = bitMask0,
            data = local0,
        )
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AddressDataModelSerializer
    )
}
