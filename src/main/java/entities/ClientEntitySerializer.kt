/*
 * Converts ClientEntity to and from any kotlinx.serialization format with a hand-written
 * serializer on the library's internal generated-serializer API, which the file-level suppression
 * lets it reach. The descriptor built in init fixes five element names at indices 0 to 4.
 * serialize writes them in index order, while deserialize takes them in whatever order the decoder
 * reports and records each one in a bit mask. childSerializers, serialize and deserialize all use
 * the same indices, so an added or moved element must change all four places together. Every
 * element may hold null but must be present as a key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ClientEntitySerializer : GeneratedSerializer<ClientEntity> {
    override val descriptor: SerialDescriptor
    init {
        // The count 5 must equal the addElement calls below, and each false marks its key as
        // required, which is why deserialize demands mask 0x1f.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.entities.ClientEntity", this, 5)
        serialDesc.addElement("id", false)
        serialDesc.addElement("name", false)
        serialDesc.addElement("rating", false)
        serialDesc.addElement("links", false)
        serialDesc.addElement("description", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Listed in index order, and each one is wrapped nullable so that every element admits
        // null.
        return arrayOf(StringSerializer.nullable,
                StringSerializer.nullable,
                ClientEntity.RatingEntity.serializer().nullable,
                ClientEntity.LinksEntity.serializer().nullable,
                StringSerializer.nullable)
    }

    override fun serialize(encoder: Encoder,
                           value: ClientEntity
    ) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // The nullable calls take the plain serializer and leave a null value to the encoder.
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer,
            value.id)
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer,
            value.name)
        output.encodeNullableSerializableElement(serialDesc, 2, ClientEntity.RatingEntity.serializer(),
            value.rating)
        output.encodeNullableSerializableElement(serialDesc, 3, ClientEntity.LinksEntity.serializer(),
            value.links)
        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer,
            value.description)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): ClientEntity {
        // one bit per element index that was read
        var bitMask0 = 0
        // The locals start null, and because every element accepts null, the constructor takes
        // them without !!.
        var local0: String? = null
        var local1: String? = null
        var local2: ClientEntity.RatingEntity? = null
        var local3: ClientEntity.LinksEntity? = null
        var local4: String? = null
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        loop@while (true) {
            // decodeElementIndex returns -1 once the structure has no more elements, and any other
            // index outside 0 to 4 raises UnknownFieldException.
            when(val index = input.decodeElementIndex(serialDesc)) {
                -1 -> break@loop
                0 -> {
                    // A repeated key overwrites local0 with the later value, and the earlier value
                    // is passed back to the decoder.
                    local0 = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, local0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, local1)
                    bitMask0 = bitMask0.or(2)
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(serialDesc, 2, ClientEntity.RatingEntity.serializer(), local2)
                    bitMask0 = bitMask0.or(4)
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(serialDesc, 3, ClientEntity.LinksEntity.serializer(), local3)
                    bitMask0 = bitMask0.or(8)
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer, local4)
                    bitMask0 = bitMask0.or(16)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // For example, reading only id and rating sets bits 1 and 4, giving 5, which fails as a
        // missing field: every key is required, though its value may be null.
        if (bitMask0 != 0x1f) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x1f, serialDesc)
        // Arguments go by position in element order, so local0 is id and local4 is description.
        return ClientEntity(local0, local1,
                local2, local3, local4)
    }

    /**
     * This serializer takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
