// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.job.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Reads and writes JobDto as a six-element structure. Indices 0 to 5 are key, title, job_category,
 * distance_to_job_from_home, image_url and shift_count, and the descriptor, childSerializers,
 * deserialize and serialize must all keep that order.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object JobDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<JobDto> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.caltatro.works.dto.job.JobDto", this, 6).apply {
            addElement("key", false)
            addElement("title", false)
            addElement("job_category", false)
            addElement("distance_to_job_from_home", false)
            addElement("image_url", false)
            addElement("shift_count", false)
        }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        JobCategoryDto.serializer(),
        DistanceDto.serializer().nullable,
        String.serializer().nullable,
        Int.serializer()
    )
    /**
     * field_shiftCount starts at 0 rather than null because Int is primitive here; the mask check,
     * not this initial value, guarantees that a real shift_count reaches the constructor.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): JobDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var field_id: String? = null
        var field_title: String? = null
        var field_jobCategory: JobCategoryDto? = null
        var field_distanceToJobFromHome: DistanceDto? = null
        var field_imageUrl: String? = null
        var field_shiftCount: Int = 0
        var seenMask0 = 0
        loop@ while (shouldContinue) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    field_id = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask0 = seenMask0 or 0x1
                }
                1 -> {
                    field_title = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask0 = seenMask0 or 0x2
                }
                // Nested objects pass the value read so far as previousValue, which is null unless
                // the same key already appeared; the decoder decides whether that earlier value is
                // reused.
                2 -> {
                    field_jobCategory = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        JobCategoryDto.serializer(),
                        field_jobCategory
                    )
                    seenMask0 = seenMask0 or 0x4
                }
                // decodeNullableSerializableElement accepts an explicit null. That leaves the
                // field null but still sets bit 0x8, so a null value counts as present.
                3 -> {
                    field_distanceToJobFromHome = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        DistanceDto.serializer(),
                        field_distanceToJobFromHome
                    )
                    seenMask0 = seenMask0 or 0x8
                }
                // image_url works the same way, using bit 0x10.
                4 -> {
                    field_imageUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        field_imageUrl
                    )
                    seenMask0 = seenMask0 or 0x10
                }
                // Bit 0x20 is the highest of the six, and together the bits add up to 0x3f.
                5 -> {
                    field_shiftCount = compositeDecoder.decodeIntElement(descriptor, 5)
                    seenMask0 = seenMask0 or 0x20
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All six fields must be present, the nullable ones too.
        if ((seenMask0 and 0x3f) != 0x3f) {
            // Example: a payload with every key except image_url gives seenMask0 0x2f, so 0x2f and
            // 0x3f is 0x2f, and the exception reports image_url.
            kotlinx.serialization.internal.throwMissingFieldException(seenMask0, 0x3f, descriptor)
        }
        // Only the three non-null fields need !!; distance and image URL pass through as null when
        // they arrived as null.
        return JobDto(
            id = field_id!!,
            title = field_title!!,
            jobCategory = field_jobCategory!!,
            distanceToJobFromHome = field_distanceToJobFromHome,
            imageUrl = field_imageUrl,
            shiftCount = field_shiftCount
        )
    }
    /**
     * A null distance or image URL is handed to encodeNullableSerializableElement rather than
     * skipped here, so the encoder decides whether a null is written.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: JobDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        compositeEncoder.encodeSerializableElement(descriptor, 2, JobCategoryDto.serializer(), value.jobCategory)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, DistanceDto.serializer(), value.distanceToJobFromHome)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.imageUrl)
        compositeEncoder.encodeIntElement(descriptor, 5, value.shiftCount)
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * JobDto has no type parameters.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
