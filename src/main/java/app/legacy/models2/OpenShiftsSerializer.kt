/*
 * Converts an OpenShifts response, a list of shift entries under "data" plus a "meta" block, to
 * and from a structure in which both elements are required. The shift list goes through a
 * ListSerializer built once over the shift model's serializer and kept in a field. The meta block
 * goes to MetaSerializer, which in turn reads pagination. deserialize accepts the two elements in
 * any order and builds OpenShifts only when both mask bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.legacy.models2

import app.legacy.models2.JobDetailsResponse.Meta
import app.legacy.models2.JobDetailsResponse.OpenShifts
import app.legacy.models.ShiftModel as OpenShiftsData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object OpenShiftsSerializer : GeneratedSerializer<OpenShifts> {
    // Element 0, "data", is the list of open shifts.
    private val shiftListSerializer = kotlinx.serialization.builtins.ListSerializer(OpenShiftsData.serializer())

    /**
     * Index 0 is "data" and index 1 is "meta"; childSerializers, both decoding branches and the
     * encoding calls follow that order.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.OpenShifts", this, 2) {
        init {
            addElement("data", false)
            addElement("meta", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        shiftListSerializer,
        MetaSerializer
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): OpenShifts {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: List<OpenShiftsData>? = null
        var local1: Meta? = null
        loop@ while (true) {
            when (val elem = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // An empty "data" array yields an empty list and still sets bit 0, so it
                    // counts as present.
                    local0 = dec.decodeSerializableElement(descriptor, 0, shiftListSerializer, local0) as List<OpenShiftsData>
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeSerializableElement(descriptor, 1, MetaSerializer, local1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(elem)
            }
        }
        dec.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 3) != 3) throwMissingFieldException(bitMask0, 3, descriptor)
        return OpenShifts(
            openShiftsData = local0!!,
            meta = local1!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: OpenShifts) {
        val enc = encoder.beginStructure(descriptor)
        // Writes the shift list and then meta, each with the serializer that deserialize uses to
        // read it.
        enc.encodeSerializableElement(descriptor, 0, shiftListSerializer, value.openShiftsData)
        enc.encodeSerializableElement(descriptor, 1, MetaSerializer, value.meta)
        enc.endStructure(descriptor)
    }
}
