/*
 * Converts a JobData value to and from a five-element structure (id, title, job_category,
 * report_at_address, client) in whatever format the encoder or decoder implements. The descriptor
 * fixes each element's name and index. serialize writes the elements by those indices, deserialize
 * reads them back in any order, and childSerializers lists the serializer for each index. The
 * three object elements are handed to JobCategorySerializer, ReportAtAddressSerializer and
 * ClientSerializer, and JobSerializer uses this object for its data element.
 */
package valtavo.model

import app.legacy.models.JobCategory
import app.legacy.models.JobCategorySerializer
import valtavo.model.ValtaVoResponseModel.Client
import valtavo.model.ValtaVoResponseModel.JobData
import valtavo.model.ValtaVoResponseModel.ReportAtAddress
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object JobDataSerializer : GeneratedSerializer<JobData> {
    /**
     * The order of these calls sets indices 0 to 4, and the encode calls, the when branches and
     * childSerializers all rely on them, so inserting or reordering an addElement shifts every
     * later index. The false argument marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.temperAndroid.apiservices.model.response.ValtaVoResponseModel.JobData", this, 5).apply {
            addElement("id", false)
            addElement("title", false)
            addElement("job_category", false)
            addElement("report_at_address", false)
            addElement("client", false)
        }

    /**
     * Writes all five elements in index order between beginStructure and endStructure, skipping
     * none.
     */
    override fun serialize(encoder: Encoder, value: JobData) {
        val compositeOutput = encoder.beginStructure(descriptor)

        compositeOutput.encodeStringElement(descriptor, 0, value.id)

        compositeOutput.encodeStringElement(descriptor, 1, value.title)

        compositeOutput.encodeSerializableElement(descriptor, 2, JobCategorySerializer, value.jobCategory)

        compositeOutput.encodeSerializableElement(descriptor, 3, ReportAtAddressSerializer, value.reportAtAddress)
        compositeOutput.encodeSerializableElement(descriptor, 4, ClientSerializer, value.client)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): JobData {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        // Bit i is set when element i is read, so a payload with only id and title gives 0b00011 =
        // 3 and a complete one gives 31. The mask is passed to the constructor as seen0 together
        // with the locals, which may be null.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: JobCategory? = null
        var local3: ReportAtAddress? = null
        var local4: Client? = null
        while (flag) {
            // A repeated key takes its branch again: a string is overwritten by the later value,
            // an object decode is given the previous value, and the bit stays set. Any other
            // index, including the decoder's unknown-name marker, throws UnknownFieldException.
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
                    local2 = dec.decodeSerializableElement(descriptor, i, JobCategorySerializer, local2)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                3 -> {
                    local3 = dec.decodeSerializableElement(descriptor, i, ReportAtAddressSerializer, local3)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                4 -> {
                    local4 = dec.decodeSerializableElement(descriptor, i, ClientSerializer, local4)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        return JobData(
            seen0 = bitMask0,
            id = local0,
            title = local1,
            jobCategory = local2,
            reportAtAddress = local3,
            client = local4,
        )
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        JobCategorySerializer,
        ReportAtAddressSerializer,
        ClientSerializer
    )
}
