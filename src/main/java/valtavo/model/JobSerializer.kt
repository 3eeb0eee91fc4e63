/*
 * Wraps a single JobData under the key data and hands all of its fields to JobDataSerializer in
 * both directions. ShiftDataSerializer uses this object for its job element.
 */
package valtavo.model

import valtavo.model.ValtaVoResponseModel.Job
import valtavo.model.ValtaVoResponseModel.JobData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object JobSerializer : GeneratedSerializer<Job> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.temperAndroid.apiservices.model.response.ValtaVoResponseModel.Job", this, 1).apply {
            addElement("data", false)
        }

    override fun serialize(encoder: Encoder, value: Job) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, JobDataSerializer, value.data)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): Job {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        // Only bit 0 exists. It is 1 when data was read and 0 when the structure ended without it,
        // in which case local0 stays null and both go to the Job constructor.
        var bitMask0 = 0
        var local0: JobData? = null
        while (flag) {
            // Any index other than DECODE_DONE or 0 throws UnknownFieldException. A second data
            // key decodes again, with the first value passed as the previous one.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = dec.decodeSerializableElement(descriptor, i, JobDataSerializer, local0)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        return Job(
            seen0 = bitMask0,
            data = local0,
        )
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        JobDataSerializer)
}
