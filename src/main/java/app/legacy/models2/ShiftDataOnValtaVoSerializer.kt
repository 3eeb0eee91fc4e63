/*
 * Reads and writes JobDetailsResponse.ShiftDataOnValtaVo, a flat record of twelve required
 * elements: five strings, two floats, one integer and four booleans. Wire names use snake case,
 * while the constructor takes camel-case values, and the only link between the two is element
 * indexes 0 to 11. The descriptor, childSerializers, the when branches, the missing-field checks
 * and serialize all list the elements in one order. Inserting or reordering an element means
 * editing every one of them together. ShiftSerializer nests this structure under its "data"
 * element.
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

object ShiftDataOnValtaVoSerializer : GeneratedSerializer<JobDetailsResponse.ShiftDataOnValtaVo> {
    /**
     * The element names here are the keys expected in input and written in output, for example
     * job_id at index 1 and tariff_incl_costs at index 6.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel.ShiftDataOnValtaVo") {
            element("id", String.serializer().descriptor)
            element("job_id", String.serializer().descriptor)
            element("status", String.serializer().descriptor)
            element("start_at", String.serializer().descriptor)
            element("end_at", String.serializer().descriptor)
            element("tariff", Float.serializer().descriptor)
            element("tariff_incl_costs", Float.serializer().descriptor)
            element("tempers_needed", Int.serializer().descriptor)
            element("auto_accept_pool", Boolean.serializer().descriptor)
            element("auto_accept_after_24_hours", Boolean.serializer().descriptor)
            element("variable_pricing", Boolean.serializer().descriptor)
            element("factoring_allowed", Boolean.serializer().descriptor)
        }

    /**
     * One serializer per descriptor element, in index order; the blank lines separate the string,
     * numeric and boolean groups.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),

        Float.serializer(),
        Float.serializer(),
        Int.serializer(),

        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): JobDetailsResponse.ShiftDataOnValtaVo {
        // Each local starts as null, so an absent key can be told apart from a decoded false, 0 or
        // 0.0.
        var `id`: String? = null
        var `jobId`: String? = null
        var `status`: String? = null
        var `startAt`: String? = null
        var `endAt`: String? = null
        var `tariff`: Float? = null
        var `tariffInclCosts`: Float? = null
        var `tempersNeeded`: Int? = null
        var `autoAcceptPool`: Boolean? = null
        var `autoAcceptAfter24Hours`: Boolean? = null
        var `variablePricing`: Boolean? = null
        var `factoringAllowed`: Boolean? = null
        val decoder = decoder.beginStructure(descriptor)

        loop@ while (true) {
            // Keys may come in any order. Each is routed by its descriptor index, and a repeated
            // key overwrites the earlier value.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> id = decoder.decodeStringElement(descriptor, 0)

                1 -> jobId = decoder.decodeStringElement(descriptor, 1)

                2 -> status = decoder.decodeStringElement(descriptor, 2)

                3 -> startAt = decoder.decodeStringElement(descriptor, 3)

                4 -> endAt = decoder.decodeStringElement(descriptor, 4)

                // Both tariffs are decoded as Float and so are held at single precision.
                5 -> tariff = decoder.decodeFloatElement(descriptor, 5)

                6 -> tariffInclCosts = decoder.decodeFloatElement(descriptor, 6)

                7 -> tempersNeeded = decoder.decodeIntElement(descriptor, 7)

                8 -> autoAcceptPool = decoder.decodeBooleanElement(descriptor, 8)

                9 -> autoAcceptAfter24Hours = decoder.decodeBooleanElement(descriptor, 9)

                10 -> variablePricing = decoder.decodeBooleanElement(descriptor, 10)

                11 -> factoringAllowed = decoder.decodeBooleanElement(descriptor, 11)

                else -> throw UnknownFieldException(index)
            }
        }
        // Checks run only after the structure is closed, in index order, and stop at the first
        // gap. Input lacking both id and status reports id.
        decoder.endStructure(descriptor)

        // Validate non-optional fields:
        if (`id` == null) throw MissingFieldException("id", descriptor.serialName)
        // The message uses the wire key, so an absent jobId is reported as "job_id".
        if (`jobId` == null) throw MissingFieldException("job_id", descriptor.serialName)
        if (`status` == null) throw MissingFieldException("status", descriptor.serialName)
        if (`startAt` == null) throw MissingFieldException("start_at", descriptor.serialName)
        if (`endAt` == null) throw MissingFieldException("end_at", descriptor.serialName)
        if (`tariff` == null) throw MissingFieldException("tariff", descriptor.serialName)
        if (`tariffInclCosts` == null) throw MissingFieldException("tariff_incl_costs", descriptor.serialName)
        if (`tempersNeeded` == null) throw MissingFieldException("tempers_needed", descriptor.serialName)
        if (`autoAcceptPool` == null) throw MissingFieldException("auto_accept_pool", descriptor.serialName)
        if (`autoAcceptAfter24Hours` == null) throw MissingFieldException("auto_accept_after_24_hours", descriptor.serialName)
        if (`variablePricing` == null) throw MissingFieldException("variable_pricing", descriptor.serialName)
        if (`factoringAllowed` == null) throw MissingFieldException("factoring_allowed", descriptor.serialName)

        // The arguments are positional, so their order must match the constructor's parameters.
        // Swapping two values of the same type, such as startAt and endAt, would still compile.
        return JobDetailsResponse.ShiftDataOnValtaVo(
            `id`!!,
            `jobId`!!,
            `status`!!,
            `startAt`!!,
            `endAt`!!,
            `tariff`!!,
            `tariffInclCosts`!!,
            `tempersNeeded`!!,
            `autoAcceptPool`!!,
            `autoAcceptAfter24Hours`!!,
            `variablePricing`!!,
            `factoringAllowed`!!
        )
    }

    override fun serialize(encoder: Encoder, value: JobDetailsResponse.ShiftDataOnValtaVo) {
        val encoder = encoder.beginStructure(descriptor)
        // All twelve elements are written on every call, in index order, under the same wire names
        // the decoder expects.
        encoder.encodeStringElement(descriptor, 0, value.id)
        encoder.encodeStringElement(descriptor, 1, value.jobId)
        encoder.encodeStringElement(descriptor, 2, value.status)
        encoder.encodeStringElement(descriptor, 3, value.startAt)
        encoder.encodeStringElement(descriptor, 4, value.endAt)
        encoder.encodeFloatElement(descriptor, 5, value.tariff)
        encoder.encodeFloatElement(descriptor, 6, value.tariffInclCosts)
        encoder.encodeIntElement(descriptor, 7, value.tempersNeeded)
        encoder.encodeBooleanElement(descriptor, 8, value.autoAcceptPool)
        encoder.encodeBooleanElement(descriptor, 9, value.autoAcceptAfter24Hours)
        encoder.encodeBooleanElement(descriptor, 10, value.variablePricing)
        encoder.encodeBooleanElement(descriptor, 11, value.factoringAllowed)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
