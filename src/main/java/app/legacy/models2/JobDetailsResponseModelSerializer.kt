/*
 * Converts JobDetailsResponse.FinishedShifts to and from a structure with two elements: "data", a
 * list of app.legacy.models.ShiftModel, and "meta", read through MetaSerializer. The init block
 * registers both names as required, at indices 0 and 1, and deserialize, serialize and
 * childSerializers all rely on that order. Deserialize collects the two values in whatever order
 * they arrive and builds the object only if both were present.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legacy.models2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object JobDetailsResponseModelSerializer :
    GeneratedSerializer<JobDetailsResponse.FinishedShifts> {
    // Element 0, "data", is the list of finished shifts.
    private val shiftListSerializer = kotlinx.serialization.builtins.ListSerializer(app.legacy.models.ShiftModel.serializer())

    override val descriptor: SerialDescriptor
    /**
     * Lists the element serializers in index order; shiftListSerializer is the same instance used
     * to read and write data.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(shiftListSerializer,
            MetaSerializer)

    override fun deserialize(decoder: Decoder): JobDetailsResponse.FinishedShifts {
        val `$output`: JobDetailsResponse.FinishedShifts
        var `$i`: Int
        val `$desc`: SerialDescriptor = descriptor
        val `$dec`: CompositeDecoder = decoder.beginStructure(`$desc`)
        var finishedShiftsData: List<app.legacy.models.ShiftModel>? = null
        var meta: JobDetailsResponse.Meta? = null
        // $i is a bitmask of elements read: bit 1 is data and bit 2 is meta, so reading both gives
        // 3. Anything less fails as a missing field.
        `$i` = 0
        var `$done`: Boolean = false
        while (true) {
            // Keys may arrive in any order. The loop ends only when decodeElementIndex returns -1,
            // and any index other than 0 or 1 throws UnknownFieldException.
            val `$idx`: Int = `$dec`.decodeElementIndex(`$desc`)
            when (`$idx`) {
                -1 -> `$done` = true
                // The list read so far is passed as the previous value, so a repeated data key
                // reaches the list serializer together with the earlier result.
                0 -> { finishedShiftsData = (`$dec`.decodeSerializableElement(`$desc`,
                0,
                shiftListSerializer,
                finishedShiftsData) as List<app.legacy.models.ShiftModel>?)
                    `$i` = `$i` or 1}
                1 -> {
                    meta = (`$dec`.decodeSerializableElement(`$desc`, 1, MetaSerializer, meta) as
                            JobDetailsResponse.Meta?)
                    `$i` = `$i` or 2
                }
                else -> throw UnknownFieldException(`$idx`)
            }
            if (`$done`) break
        }
        // The structure is closed before the field check, so a missing key still lets the decoder
        // consume the whole object first.
        `$dec`.endStructure(`$desc`)
        if (`$i` != 3) kotlinx.serialization.internal.throwMissingFieldException(`$i`, 3, `$desc`)
        // Both !! hold once $i is 3, because each bit is set only after its variable received a
        // decoded value.
        `$output` = JobDetailsResponse.FinishedShifts(finishedShiftsData!!, meta!!)
        return `$output`
    }

    override fun serialize(
        encoder: Encoder,
        value: JobDetailsResponse.FinishedShifts,
    ) {
        val `$desc`: SerialDescriptor = descriptor
        val `$output`: CompositeEncoder = encoder.beginStructure(`$desc`)
        // Elements are written in index order, data then meta, with the list taken from
        // value.finishShiftsData.
        `$output`.encodeSerializableElement(`$desc`,
            0,
            shiftListSerializer,
            value.finishShiftsData)
        `$output`.encodeSerializableElement(`$desc`, 1, MetaSerializer, value.meta)
        `$output`.endStructure(`$desc`)
    }

    /**
     * FinishedShifts takes no type parameters, so there are no argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val serialClassDesc =
            PluginGeneratedSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.FinishedShifts",
                JobDetailsResponseModelSerializer,
                2)
        // Both elements are marked not optional; the count 2 passed above must equal the number of
        // addElement calls.
        serialClassDesc.addElement("data", false)
        serialClassDesc.addElement("meta", false)
        descriptor = serialClassDesc
    }
}
