/*
 * Encodes and decodes ContactInfoModel as a three-element structure: an email string, a nullable
 * mobile string and a links object handed to ContactInfoLinksSerializer. Encoding writes all three
 * every time, including mobile when it is null. Decoding reads elements in any order and tracks
 * them in a three-bit mask. After endStructure it throws unless all three keys appeared, so mobile
 * must be present even though its value may be null. The descriptor, both directions and
 * childSerializers share element indexes 0 to 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package address.models

import address.models.ContactInfoModel.ContactInfoLinks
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ContactInfoModelSerializer : GeneratedSerializer<ContactInfoModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "works.temper.quatavan.core.legacymodels.common.v3.ContactInfoModel"
    ) {
        element("email", String.serializer().descriptor, isOptional = false)
        // mobile is nullable but isOptional = false: a null value is accepted, an absent key is
        // not.
        element("mobile", String.serializer().nullable.descriptor, isOptional = false)
        // Reuses the links serializer's own descriptor, so the nested shape is described by that
        // same object.
        element("links", ContactInfoLinksSerializer.descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: ContactInfoModel) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.email)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.mobile)
        composite.encodeSerializableElement(descriptor, 2, ContactInfoLinksSerializer, value.links)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the descriptor: email, nullable mobile, links.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer().nullable, ContactInfoLinksSerializer
    )

    override fun deserialize(decoder: Decoder): ContactInfoModel {
        val composite = decoder.beginStructure(descriptor)
        var email: String? = null
        var mobile: String? = null
        var links: ContactInfoLinks? = null
        // Bits 1, 2 and 4 stand for email, mobile and links; input with email, a null mobile and
        // links gives 7 and passes, while leaving out mobile gives 5 and fails.
        var seen = 0
        var done0 = true
        loop@ while (done0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done0 = false
                0 -> {
                    email = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    mobile = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), mobile)
                    seen = seen or 2
                }
                2 -> {
                    links = composite.decodeSerializableElement(descriptor, 2, ContactInfoLinksSerializer, links)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // all three elements are required, the nullable mobile too
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // mobile needs no assertion because null is a valid value; the mask check has already
        // ensured that email and links were set.
        return ContactInfoModel(email!!, mobile, links!!)
    }
}
