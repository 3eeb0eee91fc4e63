/*
 * Reads and writes JobCategoryDto as a structure of key, default_name and a name list of
 * JobCategory values. The descriptor fixes element indices 0 to 2, and childSerializers and both
 * directions follow the same order. One list serializer is reused for the list element in
 * decoding, in encoding and in childSerializers. Decoding accepts keys in any order and tracks
 * which ones arrived in a bit mask. It rejects the object unless all three did.
 */
package app.job.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
object JobCategoryDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<JobCategoryDto> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.caltatro.works.dto.job.JobCategoryDto", this, 3).apply {
            addElement("key", false)
            addElement("default_name", false)
            addElement("name", false)
        }
    // One list serializer instance shared by all members.
    private val nameSerializer: kotlinx.serialization.KSerializer<List<JobCategory>> =
        ListSerializer(JobCategory.serializer())
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        nameSerializer
    )
    /**
     * Element 2 goes through decodeSerializableElement with field_name as previousValue, which is
     * null the first time; whether a repeated name key replaces or extends the earlier list is
     * left to the decoder and the list serializer.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): JobCategoryDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var field_key: String? = null
        var field_defaultName: String? = null
        var field_name: List<JobCategory>? = null
        var seenMask0 = 0
        // The loop stops only on DECODE_DONE; any index outside 0 to 2 throws
        // UnknownFieldException.
        loop@ while (shouldContinue) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    field_key = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask0 = seenMask0 or 0x1
                }
                1 -> {
                    field_defaultName = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask0 = seenMask0 or 0x2
                }
                2 -> {
                    field_name = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        nameSerializer,
                        field_name
                    )
                    seenMask0 = seenMask0 or 0x4
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All three fields are required.
        if ((seenMask0 and 0x7) != 0x7) {
            // Example: a payload with key and name but no default_name leaves seenMask0 at 0x5, so
            // it fails the 0x7 check.
            kotlinx.serialization.internal.throwMissingFieldException(seenMask0, 0x7, descriptor)
        }
        return JobCategoryDto(
            key = field_key!!,
            defaultName = field_defaultName!!,
            name = field_name!!
        )
    }
    /**
     * Encodes key, default_name and name in descriptor order; an empty list is still written as
     * element 2.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: JobCategoryDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.key)
        compositeEncoder.encodeStringElement(descriptor, 1, value.defaultName)
        compositeEncoder.encodeSerializableElement(descriptor, 2, nameSerializer, value.name)
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * There are no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
