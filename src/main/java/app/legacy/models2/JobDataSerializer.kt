/*
 * Converts a JobData record to and from a structure of five required elements: two strings, a job
 * category, a report-at-address wrapper and a client wrapper. Each element has one fixed index,
 * shared by the descriptor, childSerializers, the decoding branches and the encoding calls. The
 * nested values go to the serializers held in this object's fields or imported. deserialize
 * accepts the elements in any order, records each one in a five-bit mask and builds JobData only
 * when all five bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import app.legacy.models.JobCategory
import app.legacy.models.JobCategorySerializer
import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.Client
import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.JobData
import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel.ReportAtAddress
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

object JobDataSerializer : GeneratedSerializer<JobData> {
    // The serializers of the job's "report_at_address" and "client" wrappers.
    private val ReportAtAddressSerializer = ContractorReportAtAddressSerializer
    /**
     * These two aliases are what indices 3 and 4 use in childSerializers, deserialize and
     * serialize alike, so replacing either one here changes all three paths at once.
     */
    private val ClientSerializer = ValtaVoClientSerializer
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.JobData", this, 5) {
        init {
            addElement("id", false)
            addElement("title", false)
            addElement("job_category", false)
            addElement("report_at_address", false)
            addElement("client", false)
        }
    }

    /**
     * Array positions must match the element indices declared above: 0 id, 1 title, 2
     * job_category, 3 report_at_address, 4 client.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        JobCategorySerializer,
        ReportAtAddressSerializer,
        ClientSerializer
    )

    override fun deserialize(decoder: Decoder): JobData {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        // Each local starts as null and is filled only when its index is read; the non-null
        // assertions at the end rely on the mask check having passed.
        var local0: String? = null
        var local1: String? = null
        var local2: JobCategory? = null
        var local3: ReportAtAddress? = null
        var local4: Client? = null
        loop@ while (true) {
            when (val elem = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    // Passing the previous local means a repeated key gives the decoder the
                    // earlier value.
                    local2 = dec.decodeSerializableElement(descriptor, 2, JobCategorySerializer, local2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    local3 = dec.decodeSerializableElement(descriptor, 3, ReportAtAddressSerializer, local3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    local4 = dec.decodeSerializableElement(descriptor, 4, ClientSerializer, local4)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                else -> throw UnknownFieldException(elem)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 31) != 31) throwMissingFieldException(bitMask0, 31, descriptor)
        return JobData(
            id = local0!!,
            title = local1!!,
            jobCategory = local2!!,
            reportAtAddress = local3!!,
            client = local4!!
        )
    }

    /**
     * Writes all five elements in index order, with no element left out, so the output always
     * carries every key that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: JobData) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.title)
        enc.encodeSerializableElement(descriptor, 2, JobCategorySerializer, value.jobCategory)
        enc.encodeSerializableElement(descriptor, 3, ReportAtAddressSerializer, value.reportAtAddress)
        enc.encodeSerializableElement(descriptor, 4, ClientSerializer, value.client)
        enc.endStructure(descriptor)
    }
}
