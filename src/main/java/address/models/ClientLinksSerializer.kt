/*
 * Converts ClientModel.ClientLinks to and from any kotlinx.serialization format by hand, as a
 * structure of two optional nullable strings, photo and thumb. The descriptor fixes their element
 * indexes at 0 and 1. serialize, deserialize and childSerializers all address elements by those
 * same indexes in that order, so adding or reordering an element means changing all four places
 * together. Decoding accepts keys in any order and fills absent ones with null. Encoding leaves
 * out null values unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package address.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object ClientLinksSerializer :
    GeneratedSerializer<ClientModel.ClientLinks> {
    /**
     * The serial name string is the type name that formats see, and it is separate from the Kotlin
     * class path, so renaming or moving the class does not change it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "works.temper.quatavan.core.legacymodels.common.v3.ClientModel.Links"
    ) {
        // isOptional = true matches the null defaults in the ClientLinks constructor, so input
        // that omits either key still decodes.
        element("photo", String.serializer().nullable.descriptor, isOptional = true)
        element("thumb", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): ClientModel.ClientLinks {
        val composite = decoder.beginStructure(descriptor)
        var photo: String? = null
        var thumb: String? = null
        // The loop runs until decodeElementIndex returns -1, which ends the structure; any index
        // other than -1, 0 or 1 throws UnknownFieldException.
        var done0 = true
        loop@ while (done0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done0 = false
                // No seen mask is kept here, so a missing key keeps its null starting value, and a
                // repeated key replaces the value read earlier.
                0 -> photo = composite.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    photo
                )
                1 -> thumb = composite.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    thumb
                )
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return ClientModel.ClientLinks(
            photo,
            thumb
        )
    }

    override fun serialize(encoder: Encoder, value: ClientModel.ClientLinks) {
        val composite = encoder.beginStructure(descriptor)
        // The element is written when the format wants defaults or when the value differs from its
        // null default; for example, ClientLinks("p", null) under Json with encodeDefaults off
        // yields only photo.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.photo != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.photo
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.thumb != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.thumb
            )
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
