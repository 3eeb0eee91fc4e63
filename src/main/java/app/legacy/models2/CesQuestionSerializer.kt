/*
 * Converts the question record of a CES response, with id, key, type, title and a list of emojis,
 * between its Kotlin class and a kotlinx.serialization format. The descriptor fixes the key names
 * at indexes 0 to 4, and childSerializers, deserialize and serialize all use those same indexes.
 * An element that is added or moved must therefore change in all four places. Decoding collects
 * values into nullable locals while a bitmask records which keys appeared, and it builds the
 * question only once all five bits are set. Encoding always writes all five elements in index
 * order.
 */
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

@OptIn(InternalSerializationApi::class)
object CesQuestionSerializer : GeneratedSerializer<CESQuestionResponseModel.Question> {
    // Element 4, "emojis", is the list of answer faces.
    private val emojiListSerializer = kotlinx.serialization.builtins.ListSerializer(CESQuestionResponseModel.Emoji.serializer())
    /**
     * The second argument hands this serializer to the descriptor, and the count 5 must equal the
     * number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.CESQuestionResponseModel.Question",
            CesQuestionSerializer, 5).also {
            // A false flag marks each key as required with no default, so decoding fails if any of
            // these five keys is absent.
            it.addElement("id", false)
            it.addElement("key", false)
            it.addElement("type", false)
            it.addElement("title", false)
            it.addElement("emojis", false)
        }
    /**
     * Index 4 uses emojiListSerializer, so the emojis list is read and written by the same
     * serializer that is listed here.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), emojiListSerializer)
    /**
     * Elements are read in whatever order the decoder reports them, and a key that appears twice
     * overwrites the earlier value.
     */
    override fun deserialize(decoder: Decoder): CESQuestionResponseModel.Question {
        val dec = decoder.beginStructure(descriptor)
        // Bit i is set when element i is read. If only id and title are present the mask is
        // 0b01001 = 9, and with all five present it is 31. Any other mask fails as a
        // missing field.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: ArrayList<CESQuestionResponseModel.Emoji>? = null
        var input = true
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
                    // The cast to ArrayList holds because ListSerializer builds its result as an
                    // ArrayList.
                    local4 = dec.decodeSerializableElement(descriptor, 4, emojiListSerializer, local4) as ArrayList<CESQuestionResponseModel.Emoji>?; bitMask0 = bitMask0 or (1 shl 4)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The check runs after endStructure, and once the mask is 31 every !! on the next line
        // finds a value.
        if (bitMask0 != 31) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 31, descriptor)
        return CESQuestionResponseModel.Question(local0!!, local1!!, local2!!, local3!!, local4!!)
    }
    /**
     * All five elements are written unconditionally, since none is optional or nullable.
     */
    override fun serialize(encoder: Encoder, value: CESQuestionResponseModel.Question) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.key)
        enc.encodeStringElement(descriptor, 2, value.type)
        enc.encodeStringElement(descriptor, 3, value.title)
        enc.encodeSerializableElement(descriptor, 4, emojiListSerializer, value.emojis)
        enc.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
