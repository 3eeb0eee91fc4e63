@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for CESQuestionResponseModel.Question with five required fields. Element indexes 0..4
 * link the descriptor, childSerializers, deserialize and serialize, so all four must change
 * together.
 */
@OptIn(InternalSerializationApi::class)
object CesQuestionSerializer : GeneratedSerializer<CESQuestionResponseModel.Question> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.CESQuestionResponseModel.Question",
            CesQuestionSerializer, 5).also {
            it.addElement("id", false)
            it.addElement("key", false)
            it.addElement("type", false)
            it.addElement("title", false)
            it.addElement("emojis", false)
        }
    /**
     * Index 4 reuses the companion's serializers array, so the emojis list is read and written by
     * the same serializer that is listed here.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), CESQuestionResponseModel.Question.serializers[4])
    override fun deserialize(decoder: Decoder): CESQuestionResponseModel.Question {
        val dec = decoder.beginStructure(descriptor)
        val serials: Array<KSerializer<Any>> = CESQuestionResponseModel.Question.serializers
        // Bit i is set when element i is read. If only id and title are present the mask is
        // 0b01001 = 9, and with all five present it is 31. The mask is passed to the constructor
        // with the values.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: ArrayList<String?>? = null
        var input = true
        // Keys may arrive in any order. The loop runs until DECODE_DONE, and an index outside 0..4
        // throws UnknownFieldException.
        while (input) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    local2 = dec.decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    local3 = dec.decodeStringElement(descriptor, 3); bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    // The list read so far is passed as the previous value, so a repeated emojis
                    // key reaches the format together with it.
                    local4 = dec.decodeSerializableElement(descriptor, 4, serials[4], local4) as ArrayList<String?>?; bitMask0 = bitMask0 or (1 shl 4)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // This unchecked cast drops the nullability of the list items.
        return CESQuestionResponseModel.Question(bitMask0, local0 as String?, local1 as String?, local2 as String?, local3 as String?, local4 as ArrayList<String>?)
    }
    override fun serialize(encoder: Encoder, value: CESQuestionResponseModel.Question) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.key)
        enc.encodeStringElement(descriptor, 2, value.type)
        enc.encodeStringElement(descriptor, 3, value.title)
        enc.encodeSerializableElement(descriptor, 4, CESQuestionResponseModel.Question.serializers[4], value.emojis)
        enc.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
