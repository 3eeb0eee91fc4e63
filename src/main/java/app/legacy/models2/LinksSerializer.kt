/*
 * Reads and writes ValtaVoResponseModel.Links as a structure with one required string element,
 * "self", at index 0. Decoding reads the string directly with decodeStringElement and throws
 * UnknownFieldException for any index the descriptor doesn't declare. Once the structure is
 * closed, it throws MissingFieldException if "self" never appeared.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object LinksSerializer : GeneratedSerializer<ValtaVoResponseModel.Links> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.Links") {
            element("self", String.serializer().descriptor)
        }

    /**
     * A single string serializer, matching the one descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ValtaVoResponseModel.Links {
        var `self`: String? = null
        val decoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                // A repeated "self" key overwrites the earlier string.
                0 -> self = decoder.decodeStringElement(descriptor, 0)

                else -> throw UnknownFieldException(index)
            }
        }
        // Closing before the check means the missing-field error comes only after the object has
        // been fully read.
        decoder.endStructure(descriptor)

        // Validate non-optional fields:
        if (`self` == null) throw MissingFieldException("self", descriptor.serialName)

        return ValtaVoResponseModel.Links(`self`!!)
    }

    override fun serialize(encoder: Encoder, value: ValtaVoResponseModel.Links) {
        val encoder = encoder.beginStructure(descriptor)
        // The string is written as it is held, with no check on its content.
        encoder.encodeStringElement(descriptor, 0, value.self)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
