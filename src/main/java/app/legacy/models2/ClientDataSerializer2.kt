/*
 * Reads and writes JobDetailsResponse.ClientData for kotlinx.serialization by hand, in the shape
 * of plugin-generated code; the file-level suppression lets it call library internals such as
 * PluginGeneratedSerialDescriptor and throwMissingFieldException. The descriptor, built once in
 * init, fixes eight element indices that childSerializers, deserialize and serialize all share, so
 * any change to their order must be made in all four places together. Decoding collects elements
 * in any order into locals and a bit mask, then checks the mask before building the object, and
 * encoding writes the elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import app.legacy.models.ClientRatingModelSerializer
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
import works.temper.quatavan.core.legacymodels.common.ClientRatingModel

@OptIn(InternalSerializationApi::class)
object ClientDataSerializer2 : GeneratedSerializer<JobDetailsResponse.ClientData> {
    override val descriptor: SerialDescriptor
    init {
        // The count 8 must equal the number of addElement calls, and the second argument marks an
        // element as optional, which here holds only for name.
        val serialDesc = PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.ClientData", this, 8)
        serialDesc.addElement("id", false)
        serialDesc.addElement("name", true)
        serialDesc.addElement("rating", false)
        serialDesc.addElement("description", false)
        serialDesc.addElement("avg_response_time_in_hours", false)
        serialDesc.addElement("factoring_allowed", false)
        serialDesc.addElement("factoring_payment_term_in_days", false)
        serialDesc.addElement("photos", false)
        descriptor = serialDesc
    }

    /**
     * Entry i is the serializer for element i; description and the two factoring elements are
     * nullable, so an explicit null is accepted for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            ClientRatingModelSerializer,
            String.serializer().nullable,
            Int.serializer(),
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            ClientPhotoSerializer
        )
    }

    override fun deserialize(decoder: Decoder): JobDetailsResponse.ClientData {
        val serialDesc = descriptor
        val bin = decoder.beginStructure(serialDesc)
        var id: String? = null
        var name: String? = null
        var rating: ClientRatingModel? = null
        var description: String? = null
        var avgResponseTimeInHours = 0
        var factoringAllowed: Boolean? = null
        var factoringPaymentTermInDays: Int? = null
        var photos: JobDetailsResponse.ClientPhoto? = null
        var readAll: Boolean
        // Bit i is set once element i has been read; reading id, rating and description, for
        // example, gives 1 + 4 + 8 = 13.
        var bitMask0 = 0
        readAll = false
        while (!readAll) {
            var idx: Int
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop, and any index outside 0..7 throws UnknownFieldException.
            when (bin.decodeElementIndex(serialDesc).also { idx = it }) {
                -1 -> readAll = true
                0 -> {
                    id = bin.decodeStringElement(serialDesc, idx)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                1 -> {
                    name = bin.decodeStringElement(serialDesc, idx)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                2 -> {
                    // The previous value is passed in so that the decoder can merge a repeated
                    // element into what was already read.
                    rating = bin.decodeSerializableElement(serialDesc, idx, ClientRatingModelSerializer, rating)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                3 -> {
                    description = bin.decodeNullableSerializableElement(serialDesc, idx, String.serializer(), description)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                4 -> {
                    avgResponseTimeInHours = bin.decodeIntElement(serialDesc, idx)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                5 -> {
                    factoringAllowed = bin.decodeNullableSerializableElement(serialDesc, idx, Boolean.serializer(), factoringAllowed)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                6 -> {
                    factoringPaymentTermInDays = bin.decodeNullableSerializableElement(serialDesc, idx, Int.serializer(), factoringPaymentTermInDays)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                7 -> {
                    photos = bin.decodeSerializableElement(serialDesc, idx, ClientPhotoSerializer, photos)
                    bitMask0 = bitMask0 or (1 shl idx)
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        bin.endStructure(serialDesc)
        // every element except "name" is required
        if (253 != (bitMask0 and 253)) {
            // 253 covers bits 0 and 2 to 7 and leaves out bit 1, which is name; a body without
            // photos leaves bit 7 clear, for example mask 125, and 125 and 253 gives 125, so this
            // throws.
            throwMissingFieldException(bitMask0, 253, serialDesc)
        }
        // The mask check guarantees that id, rating and photos were read, so their !! holds; name
        // falls back to "", and the nullable elements stay null when they are absent or sent as
        // null.
        return JobDetailsResponse.ClientData(id!!, name ?: "", rating!!, description, avgResponseTimeInHours, factoringAllowed, factoringPaymentTermInDays, photos!!)
    }

    override fun serialize(encoder: Encoder, obj: JobDetailsResponse.ClientData) {
        val serialDesc = descriptor
        val bout = encoder.beginStructure(serialDesc)
        bout.encodeStringElement(serialDesc, 0, obj.id)
        // name is left out when it equals "", the same value deserialize substitutes when it is
        // absent, unless the format asks for defaults to be encoded.
        if (bout.shouldEncodeElementDefault(serialDesc, 1) || obj.name != "") {
            bout.encodeStringElement(serialDesc, 1, obj.name)
        }
        bout.encodeSerializableElement(serialDesc, 2, ClientRatingModelSerializer, obj.clientRating)
        bout.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), obj.description)
        bout.encodeIntElement(serialDesc, 4, obj.avgResponseTimeInHours)
        bout.encodeNullableSerializableElement(serialDesc, 5, Boolean.serializer(), obj.factoringAllowed)
        bout.encodeNullableSerializableElement(serialDesc, 6, Int.serializer(), obj.factoringPaymentTermInDays)
        bout.encodeSerializableElement(serialDesc, 7, ClientPhotoSerializer, obj.photos)
        bout.endStructure(serialDesc)
    }

    /**
     * ClientData is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
