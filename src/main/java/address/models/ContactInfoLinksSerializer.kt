/*
 * Reads and writes ContactInfoModel.ContactInfoLinks as a structure of two required strings, self
 * and user. Encoding always writes both in index order. Decoding accepts them in any order,
 * records each one in a bit mask and, after endStructure, rejects input that lacks either.
 * ContactInfoModelSerializer embeds this serializer for its links element, so this descriptor also
 * shapes the outer type's descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package address.models

import address.models.ContactInfoModel.ContactInfoLinks
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ContactInfoLinksSerializer :
    GeneratedSerializer<ContactInfoLinks> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "works.temper.quatavan.core.legacymodels.common.v3.ContactInfoModel.Links"
    ) {
        // Both elements are non-optional; deserialize enforces this through its seen mask, not
        // through the descriptor alone.
        element("self", String.serializer().descriptor, isOptional = false)
        element("user", String.serializer().descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: ContactInfoLinks) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.self)
        composite.encodeStringElement(descriptor, 1, value.user)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): ContactInfoLinks {
        val composite = decoder.beginStructure(descriptor)
        var self: String? = null
        var user: String? = null
        // Bit 1 marks self and bit 2 marks user; for input with only self, seen ends as 1, and 1
        // and 3 is 1, not 3, so a MissingFieldException reports user.
        var seen = 0
        var done0 = true
        loop@ while (done0) {
            // Indexes 0 and 1 pick the element, -1 ends the loop, and any other index throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done0 = false
                0 -> {
                    self = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    user = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // both elements are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // The mask check above guarantees that both were assigned, so these non-null assertions do
        // not fail.
        return ContactInfoLinks(self!!, user!!)
    }
}
