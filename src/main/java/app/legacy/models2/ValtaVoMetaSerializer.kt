/*
 * Reads and writes ValtaVoResponseModel.Meta, which combines two required nested objects. The
 * api_version object is handled by ApiVersionModelSerializer, and the pagination object by
 * ValtaVoPaginationSerializer. Index 0 is the version and index 1 the pagination, alike in the
 * descriptor, childSerializers, the decode branches and serialize. Decoding delegates each key as
 * it appears, in whatever order. After closing the structure, it reports the first of the two that
 * is absent.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import works.temper.freeflex.core.legacymodels.response.ValtaVoResponseModel
import app.legacy.models.ApiVersionModel
import app.legacy.models.ApiVersionModelSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object ValtaVoMetaSerializer : GeneratedSerializer<ValtaVoResponseModel.Meta> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.Meta") {
            element("api_version", ApiVersionModelSerializer.descriptor)
            // Uses ValtaVoPaginationSerializer's descriptor, so this element expects the
            // five-integer pagination layout, not JobPaginationSerializer's three-integer one.
            element("pagination", ValtaVoPaginationSerializer.descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ApiVersionModelSerializer, ValtaVoPaginationSerializer)

    override fun deserialize(decoder: Decoder): ValtaVoResponseModel.Meta {
        var `apiVersion`: ApiVersionModel? = null
        var `pagination`: ValtaVoResponseModel.Pagination? = null
        val decoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Keys are matched by descriptor index, so pagination may precede api_version in the
            // input.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> apiVersion =
                    decoder.decodeSerializableElement(descriptor, 0, ApiVersionModelSerializer, `apiVersion`)

                // An error inside the nested pagination, such as a missing per_page, propagates
                // from this call before Meta's own checks run.
                1 -> pagination =
                    decoder.decodeSerializableElement(descriptor, 1, ValtaVoPaginationSerializer, `pagination`)

                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)

        // Validate non-optional fields:
        if (`apiVersion` == null) throw MissingFieldException("api_version", descriptor.serialName)
        // This check runs after the api_version check, so input lacking both reports api_version.
        if (`pagination` == null) throw MissingFieldException("pagination", descriptor.serialName)

        return ValtaVoResponseModel.Meta(`apiVersion`!!, `pagination`!!)
    }

    override fun serialize(encoder: Encoder, value: ValtaVoResponseModel.Meta) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeSerializableElement(descriptor, 0, ApiVersionModelSerializer, value.apiVersion)
        // Both nested objects are written on every call, version first, matching the decode
        // indexes.
        encoder.encodeSerializableElement(descriptor, 1, ValtaVoPaginationSerializer, value.pagination)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
