/*
 * Converts ShiftModel.Links to and from a structure of three nullable strings. The keys my_match,
 * apply and match_aggregates map to the properties myMatch, apply and matchAggregates. serialize
 * always writes all three, nulls included, in index order 0 to 2. deserialize accepts keys in any
 * order and keeps no seen mask. So any key missing from the input leaves its property null, even
 * though the descriptor marks each element non-optional.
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
internal object ShiftLinksSerializer : GeneratedSerializer<ShiftModel.Links> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "works.temper.quatavan.core.legacymodels.common.v3.ShiftModel.Links"
    ) {
        // Serial names use underscores while the Kotlin properties use camel case; the index, not
        // the name, ties the two together in serialize and deserialize.
        element("my_match", String.serializer().nullable.descriptor, isOptional = false)
        element("apply", String.serializer().nullable.descriptor, isOptional = false)
        element("match_aggregates", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * This order must stay aligned with the three descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ShiftModel.Links {
        val composite = decoder.beginStructure(descriptor)
        var myMatch: String? = null
        var apply: String? = null
        var matchAggregates: String? = null
        var done0 = true
        loop@ while (done0) {
            // Indexes 0 to 2 pick the element, -1 ends the loop, and anything else throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done0 = false
                0 -> myMatch = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), myMatch)
                1 -> apply = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), apply)
                2 -> matchAggregates =
                    composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), matchAggregates)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The arguments are positional, so they follow the descriptor order myMatch, apply,
        // matchAggregates.
        return ShiftModel.Links(myMatch, apply, matchAggregates)
    }

    override fun serialize(encoder: Encoder, value: ShiftModel.Links) {
        val composite = encoder.beginStructure(descriptor)
        // There is no shouldEncodeElementDefault check, so a null value still produces an element,
        // for example a JSON null.
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.myMatch)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.apply)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.matchAggregates)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
