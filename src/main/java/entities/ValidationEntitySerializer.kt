/*
 * Converts ValidationEntity to and from any kotlinx.serialization format with a hand-written
 * serializer on the library's internal generated-serializer API, which the file-level suppression
 * lets it reach. init registers twelve elements, and childSerializers, serialize and deserialize
 * all refer to them by the same indices 0 to 11, so adding or reordering an element means editing
 * all four places together. Elements 0 to 3 are non-null primitives handled with the direct string
 * and int calls, and elements 4 to 11 go through the nullable serializable calls. One list
 * serializer is built once and shared by both feedback elements for writing and reading.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ValidationEntitySerializer : GeneratedSerializer<ValidationEntity> {
    override val descriptor: SerialDescriptor
    init {
        // The count 12 must equal the addElement calls below, and each false makes its key
        // required, which gives twelve mask bits and the 0xfff check in deserialize.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.entities.ValidationEntity", this, 12)
        serialDesc.addElement("id", false)
        serialDesc.addElement("user_id", false)
        serialDesc.addElement("hashed_user_id", false)
        serialDesc.addElement("state", false)
        serialDesc.addElement("is_valid", false)
        serialDesc.addElement("provider", false)
        // Unlike the snake_case keys around it, this key is read and written exactly as
        // providerRef.
        serialDesc.addElement("providerRef", false)
        serialDesc.addElement("provider_feedback", false)
        serialDesc.addElement("temper_feedback", false)
        serialDesc.addElement("provider_validated", false)
        serialDesc.addElement("temper_validated", false)
        serialDesc.addElement("document", false)
        descriptor = serialDesc
    }

    // Elements 7 and 8, provider_feedback and temper_feedback, are lists of feedback entries.
    private val feedbackListSerializer = ListSerializer(ValidationFeedbackEntity.serializer())

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = feedbackListSerializer
        // The order follows the element indices. The first four are not wrapped nullable, so a
        // null for id, user_id, hashed_user_id or state fails decoding.
        return arrayOf(StringSerializer,
                IntSerializer,
                StringSerializer,
                StringSerializer,
                BooleanSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                serializers.nullable,
                serializers.nullable,
                BooleanSerializer.nullable,
                BooleanSerializer.nullable,
                ValidationDocumentEntity.serializer().nullable)
    }

    override fun serialize(encoder: Encoder,
                           value: ValidationEntity
    ) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // encodeStringElement and encodeIntElement take non-null values, so id, userId,
        // hashedUserId and state can never be null here.
        output.encodeStringElement(serialDesc, 0, value.id)
        output.encodeIntElement(serialDesc, 1, value.userId)
        output.encodeStringElement(serialDesc, 2, value.hashedUserId)
        output.encodeStringElement(serialDesc, 3, value.state)
        // From index 4 on, the plain serializer is passed and the nullable call handles a null
        // value itself.
        output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer,
            value.isValid)
        output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer,
            value.provider)
        output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer,
            value.providerRef)
        // The shared list serializer writes both feedback lists the same way, so the two keys
        // differ only in their index.
        output.encodeNullableSerializableElement(serialDesc, 7,
            feedbackListSerializer,
            value.providerFeedback)
        output.encodeNullableSerializableElement(serialDesc, 8,
            feedbackListSerializer,
            value.temperFeedback)
        output.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer,
            value.providerValidated)
        output.encodeNullableSerializableElement(serialDesc, 10, BooleanSerializer,
            value.temperValidated)
        output.encodeNullableSerializableElement(serialDesc, 11, ValidationDocumentEntity.serializer(),
            value.document)
        output.endStructure(serialDesc)
    }

    /**
     * Loops over the indices the decoder reports and fills one local per element, setting bit
     * 2^index each time. After the structure ends, it rejects any input that missed a key, then
     * builds the entity.
     */
    override fun deserialize(decoder: Decoder): ValidationEntity {
        // one bit per element index that was read
        var bitMask0 = 0
        // Locals for the non-null string elements start null and are forced with !! at the end,
        // which the mask check makes possible.
        var local0: String? = null
        // The 0 starting value never reaches the entity, because bit 2 must be set first.
        var local1 = 0
        var local2: String? = null
        var local3: String? = null
        var local4: Boolean? = null
        var local5: String? = null
        var local6: String? = null
        var local7: List<ValidationFeedbackEntity>? = null
        var local8: List<ValidationFeedbackEntity>? = null
        var local9: Boolean? = null
        var local10: Boolean? = null
        var local11: ValidationDocumentEntity? = null
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // Fetched once before the loop and used for both feedback indices 7 and 8.
        val serializers = feedbackListSerializer
        loop@while (true) {
            when(val index = input.decodeElementIndex(serialDesc)) {
                -1 -> break@loop
                0 -> {
                    // A repeated key overwrites the local with its later value, and the same holds
                    // for every index below.
                    local0 = input.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    local1 = input.decodeIntElement(serialDesc, 1)
                    bitMask0 = bitMask0.or(2)
                }
                2 -> {
                    local2 = input.decodeStringElement(serialDesc, 2)
                    bitMask0 = bitMask0.or(4)
                }
                3 -> {
                    local3 = input.decodeStringElement(serialDesc, 3)
                    bitMask0 = bitMask0.or(8)
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer, local4)
                    bitMask0 = bitMask0.or(16)
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, local5)
                    bitMask0 = bitMask0.or(32)
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer, local6)
                    bitMask0 = bitMask0.or(64)
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(serialDesc, 7, serializers, local7)
                    bitMask0 = bitMask0.or(128)
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(serialDesc, 8, serializers, local8)
                    bitMask0 = bitMask0.or(256)
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement(serialDesc, 9, BooleanSerializer, local9)
                    bitMask0 = bitMask0.or(512)
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement(serialDesc, 10, BooleanSerializer, local10)
                    bitMask0 = bitMask0.or(1024)
                }
                11 -> {
                    local11 = input.decodeNullableSerializableElement(serialDesc, 11, ValidationDocumentEntity.serializer(), local11)
                    bitMask0 = bitMask0.or(2048)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // All twelve keys give 0xfff, which is 4095. If only document is missing, bits 0 to 10
        // give 0x7ff, which is 2047, and decoding fails as a missing field.
        if (bitMask0 != 0xfff) throwMissingFieldException(bitMask0, 0xfff, serialDesc)
        // The !! cannot fail here, because decodeStringElement returns non-null strings and the
        // mask check proves that indices 0, 2 and 3 were each assigned.
        return ValidationEntity(
            local0!!, local1,
                local2!!, local3!!,
                local4, local5,
                local6, local7,
                local8, local9,
                local10, local11)
    }

    /**
     * This serializer takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
