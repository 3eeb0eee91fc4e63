/*
 * Converts ClientModel to and from any kotlinx.serialization format through a fixed nine-element
 * descriptor. The descriptor's element order, the childSerializers array and the index numbers
 * used in deserialize and serialize must all line up, because every element is addressed by
 * position. Decoding accepts elements in any order and records each one seen as a bit in a mask.
 * It then rejects the input unless all nine bits are set before building the model. Encoding
 * writes all nine elements in index order. The file-level suppression lets the code call
 * kotlinx.serialization internal helpers such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package address.models

import address.models.ClientModel.ClientLinks
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are internal API, so both opt-ins are
 * needed for this object to compile.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ClientModelSerializer : GeneratedSerializer<ClientModel> {

    /**
     * Element names are the serialized keys. The false flag marks none of them optional, so a
     * format treats all nine as required.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.common.v3.ClientModel", this, 9).apply {
            addElement("id", false)
            addElement("uuid", false)
            addElement("name", false)
            addElement("slug", false)
            addElement("registration_name", false)
            addElement("registration_id", false)
            addElement("description", false)
            addElement("links", false)
            addElement("payment_term", false)
        }

    /**
     * Entries follow descriptor indexes, for example slot 6 is a nullable String and slot 7
     * delegates to ClientLinks, so reordering either list breaks the mapping.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        ClientLinks.serializer(),
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ClientModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Despite its name, index is a bitmask of decoded elements: bit n set means element n
        // arrived. For example, after id and links it is 1 | 128 = 129.
        var index = 0
        var id: String? = null
        var uuid: String? = null
        var name: String? = null
        var slug: String? = null
        var registrationName: String? = null
        var registrationId: String? = null
        var description: String? = null
        var links: ClientLinks? = null
        var paymentTerm: Int? = null
        // Formats may deliver keys in any order, so keep asking for the next element until
        // DECODE_DONE.
        loop@ while (true) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }

                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or (1 shl 0)
                }

                1 -> {
                    uuid = compositeDecoder.decodeStringElement(descriptor, 1)
                    index = index or (1 shl 1)
                }

                2 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 2)
                    index = index or (1 shl 2)
                }

                3 -> {
                    slug = compositeDecoder.decodeStringElement(descriptor, 3)
                    index = index or (1 shl 3)
                }

                4 -> {
                    registrationName = compositeDecoder.decodeStringElement(descriptor, 4)
                    index = index or (1 shl 4)
                }

                5 -> {
                    registrationId = compositeDecoder.decodeStringElement(descriptor, 5)
                    index = index or (1 shl 5)
                }

                // An explicit null still sets bit 6, so a null description counts as present. Only
                // a missing key fails the check below.
                6 -> {
                    description = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 6, String.serializer().nullable, description
                    )
                    index = index or (1 shl 6)
                }

                7 -> {
                    // The current value is passed as the previous one so that a format can merge a
                    // repeated links element.
                    links = compositeDecoder.decodeSerializableElement(descriptor, 7, ClientLinks.serializer(), links)
                    index = index or (1 shl 7)
                }

                8 -> {
                    paymentTerm = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 8, Int.serializer().nullable, paymentTerm
                    )
                    index = index or (1 shl 8)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before the presence check, so the check only runs on fully
        // consumed input.
        compositeDecoder.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if (0x1FF != (index and 0x1FF)) {
            // 0x1FF is the nine low bits (511). A mask of 0x1FE, with only id missing, lands here,
            // and the descriptor supplies the missing field's name for the error.
            throwMissingFieldException(index, 0x1FF, descriptor)
        }
        // The mask check guarantees that each field was assigned, so these non-null assertions
        // cannot fail.
        return ClientModel(
            id = id!!,
            uuid = uuid!!,
            name = name!!,
            slug = slug!!,
            registrationName = registrationName!!,
            registrationId = registrationId!!,
            description = description,
            links = links!!,
            paymentTerm = paymentTerm
        )
    }

    /**
     * All nine elements are written unconditionally in descriptor order. Description and payment
     * term are handed to the encoder even when null.
     */
    override fun serialize(encoder: Encoder, value: ClientModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.uuid)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        compositeEncoder.encodeStringElement(descriptor, 3, value.slug)
        compositeEncoder.encodeStringElement(descriptor, 4, value.registrationName)
        compositeEncoder.encodeStringElement(descriptor, 5, value.registrationId)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 6, String.serializer().nullable, value.description
        )
        compositeEncoder.encodeSerializableElement(descriptor, 7, ClientLinks.serializer(), value.links)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 8, Int.serializer().nullable, value.paymentTerm
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * ClientModel is not generic, so no type parameter serializers exist.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
