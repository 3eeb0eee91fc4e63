/*
 * Converts Pagination to and from five integer elements: total, count, per_page, current_page and
 * total_pages. Encoding writes all five in index order. Decoding fills one local per element and a
 * bit mask of the ones present, then builds Pagination from both. MetaSerializer uses this object
 * for its pagination element.
 */
package valtavo.model

import valtavo.model.ValtaVoResponseModel.Pagination
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PaginationSerializer : GeneratedSerializer<Pagination> {
    /**
     * Indices 0 to 4 follow this order, so per_page is index 2 and maps to perPage. Reordering
     * these lines changes which integer lands in which property.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("works.temper.temperAndroid.apiservices.model.response.ValtaVoResponseModel.Pagination", this, 5).apply {
            addElement("total", false)
            addElement("count", false)
            addElement("per_page", false)
            addElement("current_page", false)
            addElement("total_pages", false)
        }

    override fun serialize(encoder: Encoder, value: Pagination) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeIntElement(descriptor, 0, value.total)
        compositeOutput.encodeIntElement(descriptor, 1, value.count)
        compositeOutput.encodeIntElement(descriptor, 2, value.perPage)
        compositeOutput.encodeIntElement(descriptor, 3, value.currentPage)
        compositeOutput.encodeIntElement(descriptor, 4, value.totalPages)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): Pagination {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        var bitMask0 = 0
        // The integer locals start at 0 rather than null, so a missing element reaches the
        // constructor as 0. Only its cleared bit in bitMask0 tells it apart from a real 0.
        var local0 = 0
        var local1 = 0
        var local2 = 0
        var local3 = 0
        var local4 = 0
        while (flag) {
            // Any index past 4, or the unknown-name marker, throws UnknownFieldException. A
            // repeated key keeps the later integer.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = dec.decodeIntElement(descriptor, i)
                    // For example, a payload with only total, count and current_page yields 1 + 2
                    // + 8 = 11, and perPage and totalPages stay at 0.
                    bitMask0 = bitMask0 or (1 shl i)
                }
                1 -> {
                    local1 = dec.decodeIntElement(descriptor, i)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                2 -> {
                    local2 = dec.decodeIntElement(descriptor, i)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                3 -> {
                    local3 = dec.decodeIntElement(descriptor, i)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                4 -> {
                    local4 = dec.decodeIntElement(descriptor, i)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        return Pagination(
            seen0 = bitMask0,
            total = local0,
            count = local1,
            perPage = local2,
            currentPage = local3,
            totalPages = local4,
        )
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer
    )
}
