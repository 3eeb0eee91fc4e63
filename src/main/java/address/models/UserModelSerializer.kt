/*
 * Converts UserModel to and from a structure of three nullable elements: name and phone strings,
 * plus a links value handled by UserLinksSerializer.instance. serialize writes all three in index
 * order, nulls included. deserialize accepts keys in any order and keeps no seen mask. So a
 * missing key leaves null, and UserModel is built from whatever was read.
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
internal object UserModelSerializer : GeneratedSerializer<UserModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "works.temper.quatavan.core.legacymodels.common.v3.UserModel"
    ) {
        element("name", String.serializer().nullable.descriptor, isOptional = false)
        element("phone", String.serializer().nullable.descriptor, isOptional = false)
        // The nullable wrapper lets links carry a null value; the nested shape comes from the
        // descriptor of UserLinksSerializer.instance.
        element("links", UserLinksSerializer.instance.nullable.descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: UserModel) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.phone)
        // This is the same serializer instance that the descriptor and childSerializers use, so
        // encoding and decoding of links agree.
        composite.encodeNullableSerializableElement(
            descriptor, 2, UserLinksSerializer.instance, value.links
        )
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, String.serializer().nullable, UserLinksSerializer.instance.nullable
    )

    override fun deserialize(decoder: Decoder): UserModel {
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var phone: String? = null
        var links: UserLinks? = null
        var done0 = true
        loop@ while (done0) {
            // Indexes 0 to 2 pick the element, -1 ends the loop, and any other index throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done0 = false
                0 -> name = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                1 -> phone = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), phone)
                // A null input value for links decodes to null without reaching
                // UserLinksSerializer.instance.
                2 -> links = composite.decodeNullableSerializableElement(descriptor, 2, UserLinksSerializer.instance, links)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The positional order name, phone, links matches descriptor indexes 0 to 2.
        return UserModel(name, phone, links)
    }
}
