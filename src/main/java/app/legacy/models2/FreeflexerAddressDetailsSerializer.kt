/*
 * Serializes ProfileResponseModel.FreeflexerAddressDetails as an object with four nullable string
 * elements: street, number, zipcode and city. All four keys must be present when decoding, yet
 * each value may be null, so required here means present rather than non-null. Deserialize gathers
 * the elements in any order into locals and a bit mask, checks the mask and then builds the
 * object, while serialize writes the four elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FreeflexerAddressDetailsSerializer : GeneratedSerializer<ProfileResponseModel.FreeflexerAddressDetails> {
    override val descriptor: SerialDescriptor
    init {
        // The count 4 matches the four addElement calls, whose indices 0 to 3 are the ones
        // deserialize and serialize use, and false marks each element as not optional.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ProfileResponseModel.FreeflexerAddressDetails", this, 4)
        serialDesc.addElement("street", false)
        serialDesc.addElement("number", false)
        serialDesc.addElement("zipcode", false)
        serialDesc.addElement("city", false)
        descriptor = serialDesc
    }

    /**
     * There is one nullable string serializer per element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): ProfileResponseModel.FreeflexerAddressDetails {
        val serialDesc = descriptor
        val bin = decoder.beginStructure(serialDesc)
        var street: String? = null
        var number: String? = null
        var zipCode: String? = null
        var city: String? = null
        var readAll: Boolean
        // Bit i records that element i was read, even when its value was null.
        var bitMask0 = 0
        readAll = false
        while (!readAll) {
            var idx: Int
            // -1 ends the loop, and indices outside 0..3 throw UnknownFieldException.
            when (bin.decodeElementIndex(serialDesc).also { idx = it }) {
                -1 -> readAll = true
                0 -> {
                    street = bin.decodeNullableSerializableElement(serialDesc, idx, String.serializer(), street)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                1 -> {
                    number = bin.decodeNullableSerializableElement(serialDesc, idx, String.serializer(), number)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                2 -> {
                    zipCode = bin.decodeNullableSerializableElement(serialDesc, idx, String.serializer(), zipCode)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                3 -> {
                    city = bin.decodeNullableSerializableElement(serialDesc, idx, String.serializer(), city)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        bin.endStructure(serialDesc)
        // all four elements are required
        if (15 != (bitMask0 and 15)) {
            // 15 covers bits 0 to 3; a body without city gives mask 7, and 7 and 15 gives 7, so
            // this throws, while a street sent as null still sets bit 0 and passes.
            throwMissingFieldException(bitMask0, 15, serialDesc)
        }
        // Values pass through as they were read, so null elements stay null in the result.
        return ProfileResponseModel.FreeflexerAddressDetails(street, number, zipCode, city)
    }

    override fun serialize(encoder: Encoder, obj: ProfileResponseModel.FreeflexerAddressDetails) {
        val serialDesc = descriptor
        val bout = encoder.beginStructure(serialDesc)
        // Nulls go through encodeNullableSerializableElement, so a null field is handed to the
        // format rather than skipped here.
        bout.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), obj.street)
        bout.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), obj.number)
        bout.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), obj.zipCode)
        bout.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), obj.city)
        bout.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
