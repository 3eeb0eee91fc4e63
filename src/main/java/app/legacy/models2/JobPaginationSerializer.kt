/*
 * Reads and writes JobDetailsResponse.Pagination as a structure of three required integers: total,
 * count and page. The descriptor gives them indexes 0 to 2. The when branches in deserialize, the
 * encode calls in serialize and the childSerializers array must all use that same order. Decoding
 * fills nullable locals as keys arrive, so an absent key can be told apart from a decoded 0, and
 * each local is checked only after the structure is closed.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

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

object JobPaginationSerializer : GeneratedSerializer<JobDetailsResponse.Pagination> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.Pagination") {
            element("total", Int.serializer().descriptor)
            element("count", Int.serializer().descriptor)
            element("page", Int.serializer().descriptor)
        }

    /**
     * One serializer per descriptor element, listed in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): JobDetailsResponse.Pagination {
        var `total`: Int? = null
        var `count`: Int? = null
        var `page`: Int? = null
        val decoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Input order doesn't matter: {"count":10,"total":42,"page":1} yields indexes 1, 0 and
            // 2 and still builds Pagination(42, 10, 1).
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> total = decoder.decodeIntElement(descriptor, 0)

                1 -> count = decoder.decodeIntElement(descriptor, 1)

                2 -> page = decoder.decodeIntElement(descriptor, 2)

                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)

        // Validate non-optional fields:
        if (`total` == null) throw MissingFieldException("total", descriptor.serialName)
        // Checks run in declaration order and stop at the first gap, so input lacking both count
        // and page reports only count.
        if (`count` == null) throw MissingFieldException("count", descriptor.serialName)
        if (`page` == null) throw MissingFieldException("page", descriptor.serialName)

        return JobDetailsResponse.Pagination(`total`!!, `count`!!, `page`!!)
    }

    override fun serialize(encoder: Encoder, value: JobDetailsResponse.Pagination) {
        val encoder = encoder.beginStructure(descriptor)
        // Every element is written on each call, in the index order total, count, page; no field
        // is optional, so nothing is skipped.
        encoder.encodeIntElement(descriptor, 0, value.total)
        encoder.encodeIntElement(descriptor, 1, value.count)
        encoder.encodeIntElement(descriptor, 2, value.page)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
