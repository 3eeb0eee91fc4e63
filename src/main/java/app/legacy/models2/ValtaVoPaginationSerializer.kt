/*
 * Reads and writes ValtaVoResponseModel.Pagination as five required integers: total, count,
 * per_page, current_page and total_pages, at indexes 0 to 4. The descriptor, childSerializers, the
 * decode branches, the missing-field checks and serialize all follow that order. The constructor
 * call also takes the values positionally in that order. Decoding stores each integer in a
 * nullable local as its key appears, so absence is distinguishable from 0. After the structure is
 * closed, it throws MissingFieldException for the first missing integer. ValtaVoMetaSerializer
 * nests this structure under pagination.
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

object ValtaVoPaginationSerializer : GeneratedSerializer<ValtaVoResponseModel.Pagination> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("works.temper.quatavan.core.legacymodels.response.ValtaVoResponseModel.Pagination") {
            // Wire names are snake case; the constructor receives these values as perPage,
            // currentPage and totalPages.
            element("total", Int.serializer().descriptor)
            element("count", Int.serializer().descriptor)
            element("per_page", Int.serializer().descriptor)
            element("current_page", Int.serializer().descriptor)
            element("total_pages", Int.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): ValtaVoResponseModel.Pagination {
        // Null means the key has not been seen. A decoded 0 is a valid value, so an empty result
        // with total 0 passes the checks.
        var `total`: Int? = null
        var `count`: Int? = null
        var `perPage`: Int? = null
        var `currentPage`: Int? = null
        var `totalPages`: Int? = null
        val decoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Example: {"total_pages":3,"per_page":20,"current_page":1,"count":20,"total":57}
            // arrives as indexes 4, 2, 3, 1 and 0, and builds Pagination(57, 20, 20, 1, 3).
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> total = decoder.decodeIntElement(descriptor, 0)

                1 -> count = decoder.decodeIntElement(descriptor, 1)

                2 -> perPage = decoder.decodeIntElement(descriptor, 2)

                3 -> currentPage = decoder.decodeIntElement(descriptor, 3)

                // A repeated key overwrites the earlier value, so the last occurrence wins.
                4 -> totalPages = decoder.decodeIntElement(descriptor, 4)

                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)

        // Validate non-optional fields:
        if (`total` == null) throw MissingFieldException("total", descriptor.serialName)
        if (`count` == null) throw MissingFieldException("count", descriptor.serialName)
        // Messages name the wire key, so a missing perPage is reported as "per_page".
        if (`perPage` == null) throw MissingFieldException("per_page", descriptor.serialName)
        if (`currentPage` == null) throw MissingFieldException("current_page", descriptor.serialName)
        if (`totalPages` == null) throw MissingFieldException("total_pages", descriptor.serialName)

        // Takes five Int arguments in one fixed order. A swap between any two would still compile,
        // so keep this call aligned with the constructor.
        return ValtaVoResponseModel.Pagination(`total`!!, `count`!!, `perPage`!!, `currentPage`!!, `totalPages`!!)
    }

    override fun serialize(encoder: Encoder, value: ValtaVoResponseModel.Pagination) {
        val encoder = encoder.beginStructure(descriptor)
        // All five integers are written in index order on every call. No relation between them is
        // checked, so a current_page above total_pages is written as it stands.
        encoder.encodeIntElement(descriptor, 0, value.total)
        encoder.encodeIntElement(descriptor, 1, value.count)
        encoder.encodeIntElement(descriptor, 2, value.perPage)
        encoder.encodeIntElement(descriptor, 3, value.currentPage)
        encoder.encodeIntElement(descriptor, 4, value.totalPages)
        encoder.endStructure(descriptor)
    }

    /**
     * Empty because Pagination takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
