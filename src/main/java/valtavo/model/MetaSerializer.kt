/*
 * Converts Meta to and from a structure holding api_version and pagination, each with its own
 * serializer: ApiVersionModelSerializer for index 0 and PaginationSerializer, from this package,
 * for index 1. Encoding writes both in that order. Decoding accepts them in any order and records
 * which ones arrived.
 */
package valtavo.model

import app.legacy.models.ApiVersionModel
import app.legacy.models.ApiVersionModelSerializer
import valtavo.model.ValtaVoResponseModel.Meta
import valtavo.model.ValtaVoResponseModel.Pagination
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MetaSerializer : GeneratedSerializer<Meta> {
    /**
     * Both elements are marked non-optional. The position of each entry is the index that the
     * encode calls and the decode branches use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("works.temper.temperAndroid.apiservices.model.response.ValtaVoResponseModel.Meta", this, 2).apply {
        addElement("api_version", false)
        addElement("pagination", false)
    }

    override fun serialize(encoder: Encoder, value: Meta) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, ApiVersionModelSerializer, value.apiVersion)
        compositeOutput.encodeSerializableElement(descriptor, 1, PaginationSerializer, value.pagination)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): Meta {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        // Reading both elements gives 3 and reading only pagination gives 2. Reading neither gives
        // 0, with both locals null.
        var bitMask0 = 0
        var local0: ApiVersionModel? = null
        var local1: Pagination? = null
        while (flag) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = dec.decodeSerializableElement(descriptor, i, ApiVersionModelSerializer, local0)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                1 -> {
                    // When the key repeats, the Pagination decoded earlier, if any, is handed back
                    // to the decoder.
                    local1 = dec.decodeSerializableElement(descriptor, i, PaginationSerializer, local1)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        return Meta(
            seen0 = bitMask0,
            apiVersion = local0,
            pagination = local1,
        )
    }
    /**
     * The index order is ApiVersionModelSerializer at 0 and PaginationSerializer at 1, matching
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ApiVersionModelSerializer,
        PaginationSerializer
    )
}
