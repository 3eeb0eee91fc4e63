/*
 * Maps a Link to a two-string structure with the keys self and job_page. It writes both in index
 * order and reads them back in any order. ShiftDataSerializer uses it for its links element.
 */
package valtavo.model

import valtavo.model.ValtaVoResponseModel.Link
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LinkSerializer : GeneratedSerializer<Link> {
    /**
     * The serial name is split over two string literals joined with +, so it forms one name.
     * Indices are 0 for self and 1 for job_page.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("works.temper.temperAndroid.apiservices.model.response" +
                    ".ValtaVoResponseModel.Link", this, 2).apply {
                addElement("self", false)
                addElement("job_page", false)
            }
    override fun serialize(encoder: Encoder, value: Link) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.self)
        compositeOutput.encodeStringElement(descriptor, 1, value.jobPage)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): Link {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        // Mask bit 0 marks self and bit 1 marks job_page: a payload with only job_page yields 2,
        // and one with both yields 3.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        while (flag) {
            // A duplicate key overwrites the earlier string. Any index beyond 1, or the
            // unknown-name marker, throws UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, i)
                    bitMask0 = bitMask0 or (1 shl i)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        return Link(
            seen0 = bitMask0,
            self = local0,
            jobPage = local1,
        )
    }
    /**
     * The order must match the element indices; both entries are strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer
    )
}
