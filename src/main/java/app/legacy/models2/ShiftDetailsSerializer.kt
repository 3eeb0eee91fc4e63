/*
 * Converts an eighteen-element shift details object into a ShiftDetails and back. It holds scalar
 * fields such as key, url, title and dress_code, plus nested client, job category, shift lists,
 * appearances, skills, photos and address objects. deserialize collects each element as the
 * decoder presents it and sets one bit per element in a mask. It then requires bits 0 to 16 and
 * treats bit 17, negotiation_allowed, as optional with false as its default. serialize always
 * writes elements 0 to 16, and writes element 17 only when the encoder wants defaults or the value
 * differs from false. Element indices, the childSerializers order and the addElement calls in init
 * must stay aligned.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import app.legacy.models2.JobDetailsResponse.Appearances
import app.legacy.models2.JobDetailsResponse.Client as ClientWrapper
import app.legacy.models2.JobDetailsResponse.FinishedShifts
import app.legacy.models2.JobDetailsResponse.JobPhoto
import app.legacy.models2.JobDetailsResponse.ReportAtAddress as JobReportAtAddress
import app.legacy.models2.JobDetailsResponse.OpenShifts
import app.legacy.models2.JobDetailsResponse.ShiftDetails
import app.legacy.models2.JobDetailsResponse.Skills
import app.legacy.models2.JobDetailsResponse.WorkShifts
import app.legacy.models.JobCategory
import app.legacy.models.JobCategorySerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Holds no per-call state. Its only fields are the descriptor and two cached serializers, all set
 * once when the object is initialised.
 */
object ShiftDetailsSerializer : GeneratedSerializer<ShiftDetails> {
    /**
     * Assigned in init, which runs after the two private serializer fields below are initialised,
     * because Kotlin runs property initialisers and init blocks in textual order.
     */
    override val descriptor: SerialDescriptor

    // Elements 8, "client", and 13, "appearances", are read by their plugin serializers.
    private val ClientWrapperSerializer = ClientWrapper.serializer()
    private val AppearancesSerializer = Appearances.serializer()

    /**
     * Lists one serializer per element in index order 0 to 17, and PluginGeneratedSerialDescriptor
     * derives element descriptors from this array. The two nullable Boolean entries must therefore
     * stay at 4 and 17, where tips and negotiation_allowed are registered.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ClientWrapperSerializer,
            JobCategorySerializer,
            OpenShiftsSerializer,
            JobDetailsWorkShifts,
            JobDetailsResponseModelSerializer,
            AppearancesSerializer,
            SkillsSerializer,
            JobPhotoSerializer,
            JobReportAtAddressSerializer,
            Boolean.serializer().nullable
        )
    }

    /**
     * The required check masks off bit 17 before comparing, so negotiation_allowed can be missing
     * without failing. Every other element is required, even the nullable tips.
     */
    override fun deserialize(decoder: Decoder): ShiftDetails {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var key: String? = null
        var url: String? = null
        var title: String? = null
        var extraBriefing: String? = null
        // tips is nullable. A JSON null stores null here but still sets bit 16, so a present null
        // passes the required check while a missing tips key does not.
        var tips: Boolean? = null
        var reportToName: String? = null
        var reportToPhone: String? = null
        var dressCode: String? = null
        var clientWrapper: ClientWrapper? = null
        var jobCategory: JobCategory? = null
        var openShifts: OpenShifts? = null
        var workShifts: WorkShifts? = null
        var finishedShifts: FinishedShifts? = null
        var appearances: Appearances? = null
        var skills: Skills? = null
        var jobPhoto: JobPhoto? = null
        var reportAtAddress: JobReportAtAddress? = null
        // Stays null until element 17 is read. The constructor call below uses bit 0x20000 to
        // choose between this value and false.
        var negotiationAllowed: Boolean? = null
        // bit mask of the fields that were present
        var i = 0
        var loop = true
        while (loop) {
            // Indices arrive in input order, not 0 to 17. -1 ends the loop, and any index without
            // a branch throws UnknownFieldException.
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    key = beginStructure.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    url = beginStructure.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    title = beginStructure.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    extraBriefing = beginStructure.decodeStringElement(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    // The nullable path lets the decoder yield null for this element instead of
                    // requiring a Boolean.
                    tips =
                        beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            Boolean.serializer(),
                            tips
                        )
                    i = i or 16
                }
                5 -> {
                    reportToName = beginStructure.decodeStringElement(descriptor, 5)
                    i = i or 32
                }
                6 -> {
                    reportToPhone = beginStructure.decodeStringElement(descriptor, 6)
                    i = i or 64
                }
                7 -> {
                    dressCode = beginStructure.decodeStringElement(descriptor, 7)
                    i = i or 128
                }
                8 -> {
                    // Nested objects all follow the same pattern: the element's serializer is
                    // passed along with the previous value. If a key appears twice, the variable
                    // is replaced by the later returned value.
                    clientWrapper =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            8,
                            ClientWrapperSerializer,
                            clientWrapper
                        )
                    i = i or 256
                }
                9 -> {
                    jobCategory =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            9,
                            JobCategorySerializer,
                            jobCategory
                        )
                    i = i or 512
                }
                10 -> {
                    openShifts =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            10,
                            OpenShiftsSerializer,
                            openShifts
                        )
                    i = i or 1024
                }
                11 -> {
                    workShifts =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            11,
                            JobDetailsWorkShifts,
                            workShifts
                        )
                    i = i or 2048
                }
                12 -> {
                    finishedShifts =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            12,
                            JobDetailsResponseModelSerializer,
                            finishedShifts
                        )
                    i = i or 4096
                }
                13 -> {
                    appearances =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            13,
                            AppearancesSerializer,
                            appearances
                        )
                    i = i or 8192
                }
                14 -> {
                    skills =
                        beginStructure.decodeSerializableElement(descriptor, 14, SkillsSerializer, skills)
                    i = i or 16384
                }
                15 -> {
                    jobPhoto =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            15,
                            JobPhotoSerializer,
                            jobPhoto
                        )
                    i = i or 32768
                }
                16 -> {
                    reportAtAddress =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            16,
                            JobReportAtAddressSerializer,
                            reportAtAddress
                        )
                    i = i or 65536
                }
                17 -> {
                    negotiationAllowed =
                        beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            17,
                            Boolean.serializer(),
                            negotiationAllowed
                        )
                    i = i or 131072
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the mask check, so the decoder has consumed the whole
        // object before a missing field is reported.
        beginStructure.endStructure(descriptor)
        // Elements 0 to 16 are required; an absent negotiation_allowed becomes false.
        if ((i and 0x1ffff) != 0x1ffff) kotlinx.serialization.internal.throwMissingFieldException(i, 0x1ffff, descriptor)
        // Example: input with every key except job_category leaves bit 512 clear, so i and 0x1ffff
        // is 0x1fdff and the check above throws. Once the check passes, every !! is on an assigned
        // variable. For the last argument, an absent negotiation_allowed leaves 0x20000 clear and
        // gives false. A present one passes the decoded value, which may be true, false or null.
        return ShiftDetails(
            key!!,
            url!!,
            title!!,
            extraBriefing!!,
            tips,
            reportToName!!,
            reportToPhone!!,
            dressCode!!,
            clientWrapper!!,
            jobCategory!!,
            openShifts!!,
            workShifts!!,
            finishedShifts!!,
            appearances!!,
            skills!!,
            jobPhoto!!,
            reportAtAddress!!,
            if ((i and 0x20000) != 0) negotiationAllowed else false
        )
    }

    /**
     * Writes elements in index order. tips goes through the nullable path, so a null value is
     * written as an explicit null rather than rejected.
     */
    override fun serialize(encoder: Encoder, value: ShiftDetails) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.key)
        beginStructure.encodeStringElement(descriptor, 1, value.url)
        beginStructure.encodeStringElement(descriptor, 2, value.title)
        beginStructure.encodeStringElement(descriptor, 3, value.extraBriefing)
        beginStructure.encodeNullableSerializableElement(
            descriptor,
            4,
            Boolean.serializer(),
            value.tips
        )
        beginStructure.encodeStringElement(descriptor, 5, value.reportToName)
        beginStructure.encodeStringElement(descriptor, 6, value.reportToPhone)
        beginStructure.encodeStringElement(descriptor, 7, value.dressCode)
        // The property is client while the decoded variable is clientWrapper; both refer to
        // element 8, "client".
        beginStructure.encodeSerializableElement(descriptor, 8, ClientWrapperSerializer, value.client)
        beginStructure.encodeSerializableElement(
            descriptor,
            9,
            JobCategorySerializer,
            value.jobCategory
        )
        beginStructure.encodeSerializableElement(
            descriptor,
            10,
            OpenShiftsSerializer,
            value.openShifts
        )
        beginStructure.encodeSerializableElement(
            descriptor,
            11,
            JobDetailsWorkShifts,
            value.workShifts
        )
        beginStructure.encodeSerializableElement(
            descriptor,
            12,
            JobDetailsResponseModelSerializer,
            value.finishedShifts
        )
        beginStructure.encodeSerializableElement(
            descriptor,
            13,
            AppearancesSerializer,
            value.appearances
        )
        beginStructure.encodeSerializableElement(descriptor, 14, SkillsSerializer, value.skills)
        // The key written here comes from the descriptor, "photos", not from the property name
        // jobPhotos.
        beginStructure.encodeSerializableElement(
            descriptor,
            15,
            JobPhotoSerializer,
            value.jobPhotos
        )
        beginStructure.encodeSerializableElement(
            descriptor,
            16,
            JobReportAtAddressSerializer,
            value.reportAtAddress
        )
        // The comparison below is against false, not null, so a null value counts as non-default
        // and is written.
        val negotiationAllowed = value.negotiationAllowed
        // negotiation_allowed defaults to false and is skipped when it still has that value
        if (beginStructure.shouldEncodeElementDefault(descriptor, 17) || negotiationAllowed != false) {
            // Example: false is left out when the format's shouldEncodeElementDefault returns
            // false. true is always written, and null is always written as an explicit null.
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                17,
                Boolean.serializer(),
                negotiationAllowed
            )
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * ShiftDetails has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * The serial name and key names registered here are what formats match input against. Only
     * negotiation_allowed is added with true, which marks it optional in the descriptor, in line
     * with the mask handling in deserialize.
     */
    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.ShiftDetails",
            this,
            18
        ).apply {
            addElement("key", false)
            addElement("url", false)
            addElement("title", false)
            addElement("extra_briefing", false)
            // Registered as required even though its type is nullable. Optionality here is
            // independent of nullability, which matches bit 16 being part of the required mask.
            addElement("tips", false)
            addElement("report_to_name", false)
            addElement("report_to_phone", false)
            addElement("dress_code", false)
            addElement("client", false)
            addElement("job_category", false)
            addElement("open_shifts", false)
            addElement("work_shifts", false)
            addElement("finished_shifts", false)
            addElement("appearances", false)
            addElement("skills", false)
            addElement("photos", false)
            addElement("report_at_address", false)
            addElement("negotiation_allowed", true)
        }
    }
}
