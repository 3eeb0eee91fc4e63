/*
 * Converts JobCategoryModel to and from any kotlinx.serialization format, element by element. The
 * descriptor fixes four element indices: id, name, slug and links. childSerializers, deserialize
 * and serialize all depend on that same index order, so changing the order in one place without
 * the others sends values to the wrong fields. Deserializing loops over the indices the decoder
 * reports and records each element it sees in a bit mask. It then passes that mask, with the
 * collected values, to the JobCategoryModel constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package address.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object JobCategoryModelSerializer : GeneratedSerializer<JobCategoryModel> {
    /**
     * The element names become the keys in formats such as JSON, and the false flag marks each
     * element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("address.models.JobCategoryModel", this, 4).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("slug", false)
        addElement("links", false)
    }
    
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // The order matches the descriptor indices: name at index 1 is the only nullable element,
        // and links is handled by JobCategoryLinksSerializer.
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer.nullable, stringSerializer, JobCategoryLinksSerializer)
    }
    
    override fun deserialize(decoder: Decoder): JobCategoryModel {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var links: JobCategoryModel.Links? = null
        // Bit n is set when element n has been read; for example, input with only id and slug
        // gives 1 or 4 = 5.
        var bitMask0 = 0
        var _done = false
        val _sd = descriptor
        val _input = decoder.beginStructure(_sd)
        // A decoder reports elements in the order the input holds them, so the loop runs until
        // DECODE_DONE instead of reading indices 0 to 3 in sequence.
        localLoop@while (!_done) {
            val _index = _input.decodeElementIndex(_sd)
            when (_index) {
                CompositeDecoder.DECODE_DONE -> {
                    _done = true
                }
                0 -> {
                    id = _input.decodeStringElement(_sd, _index)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // The current name is passed in as the previous value, and a null in the input
                    // leaves name as null.
                    name = _input.decodeNullableSerializableElement(_sd, _index, String.serializer(), name)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    slug = _input.decodeStringElement(_sd, _index)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    links = _input.decodeSerializableElement(_sd, _index, JobCategoryLinksSerializer, links)
                    bitMask0 = bitMask0 or 8
                }
                else -> throw UnknownFieldException(_index)
            }
        }
        _input.endStructure(_sd)
        // Any element that was never seen stays null here, and the mask tells the constructor
        // which values were actually read.
        return JobCategoryModel(bitMask0, id, name, slug, links)
    }
    
    /**
     * Writes all four elements in descriptor index order, and only name goes through a nullable
     * serializer.
     */
    override fun serialize(encoder: Encoder, value: JobCategoryModel) {
        val _sd = descriptor
        val _output = encoder.beginStructure(_sd)
        _output.encodeStringElement(_sd, 0,  value.id)
        _output.encodeNullableSerializableElement(_sd, 1,  String.serializer(), value.name)
        _output.encodeStringElement(_sd, 2,  value.slug)
        _output.encodeSerializableElement(_sd, 3,  JobCategoryLinksSerializer, value.links)
        _output.endStructure(_sd)
    }
    /**
     * JobCategoryModel has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
