/*
 * Converts ShiftEntity to and from any kotlinx.serialization format by hand, through an 18-element
 * class descriptor whose element order fixes each property's index. deserialize opens a structure
 * and reads elements in whatever order the decoder yields them, recording each index in a bitmask.
 * It then closes the structure and rejects input that lacks any element before building the
 * entity, while serialize writes all 18 elements in index order. childSerializers, the descriptor
 * and both methods list the properties in the same order, so adding or moving a property means
 * editing all four together. The file-level suppression lets the file reach library-internal
 * members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * As a GeneratedSerializer it also supplies childSerializers, one serializer per element index.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ShiftEntitySerializer: GeneratedSerializer<ShiftEntity> {
    /**
     * Position i holds the serializer for descriptor element i, and each one is nullable because
     * every ShiftEntity property here accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, JobEntity.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable,
        Float.serializer().nullable, ShiftEntity.EarningsPerHourEntity.serializer().nullable, Boolean.serializer().nullable,
        Boolean.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable,
        Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable,
        CoverageStatusIndicatorsEntity.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable
    )

    /**
     * Returns a ShiftEntity only when all 18 elements appeared in the input, null values included.
     * An unknown index raises UnknownFieldException, and any absent element raises a missing-field
     * exception once the structure is closed.
     */
    override fun deserialize(decoder: Decoder): ShiftEntity {
        // Each local starts at null and is handed back as the previous value when its element is
        // decoded, so a key that repeats overwrites the earlier result.
        var id: String? = null
        var job: JobEntity? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var openPositions: Int? = null
        var applicationsCount: Int? = null
        var distance: Float? = null
        var averageEstimatedEarningsPerHour: ShiftEntity.EarningsPerHourEntity? = null
        var isAutoAcceptedWhenApplied: Boolean? = null
        var isFlexible: Boolean? = null
        var startTimeEarlierVariation: Int? = null
        var startTimeLaterVariation: Int? = null
        var endTimeEarlierVariation: Int? = null
        var endTimeLaterVariation: Int? = null
        var cancellationPolicy: Int? = null
        var coverageStatusIndicators: CoverageStatusIndicatorsEntity? = null
        var hasSubstitutedOpenings: Boolean? = null
        var workedWithClientBefore: Boolean? = null
        // Bit per element index that was present in the input
        var seen = 0

        // This composite decoder shadows the parameter, so every decoder call below goes to the
        // opened structure.
        val decoder = decoder.beginStructure(descriptor)

        // Elements may arrive in any order, and the loop runs until the decoder reports
        // DECODE_DONE.
        loop@ while (true) {
            val index = decoder.decodeElementIndex(descriptor)
            when (index) {
                // Breaking here skips the bitmask update, so the end marker never sets a bit.
                CompositeDecoder.DECODE_DONE -> break@loop
                // Indices 0 to 17 match the descriptor elements at the same positions. An explicit
                // null still counts as present, and only an absent key leaves both the variable
                // null and its bit clear.
                0 -> id = decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                1 -> job = decoder.decodeNullableSerializableElement(descriptor, 1, JobEntity.serializer(), job)
                2 -> startsAt = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), startsAt)
                3 -> endsAt = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), endsAt)
                4 -> openPositions = decoder.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), openPositions)
                5 -> applicationsCount = decoder.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), applicationsCount)
                6 -> distance = decoder.decodeNullableSerializableElement(descriptor, 6, Float.serializer(), distance)
                7 -> averageEstimatedEarningsPerHour = decoder.decodeNullableSerializableElement(descriptor, 7, ShiftEntity.EarningsPerHourEntity.serializer(), averageEstimatedEarningsPerHour)
                8 -> isAutoAcceptedWhenApplied = decoder.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), isAutoAcceptedWhenApplied)
                9 -> isFlexible = decoder.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), isFlexible)
                10 -> startTimeEarlierVariation = decoder.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), startTimeEarlierVariation)
                11 -> startTimeLaterVariation = decoder.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), startTimeLaterVariation)
                12 -> endTimeEarlierVariation = decoder.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), endTimeEarlierVariation)
                13 -> endTimeLaterVariation = decoder.decodeNullableSerializableElement(descriptor, 13, Int.serializer(), endTimeLaterVariation)
                14 -> cancellationPolicy = decoder.decodeNullableSerializableElement(descriptor, 14, Int.serializer(), cancellationPolicy)
                15 -> coverageStatusIndicators = decoder.decodeNullableSerializableElement(descriptor, 15, CoverageStatusIndicatorsEntity.serializer(), coverageStatusIndicators)
                16 -> hasSubstitutedOpenings = decoder.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), hasSubstitutedOpenings)
                17 -> workedWithClientBefore = decoder.decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), workedWithClientBefore)
                else -> throw UnknownFieldException(index)
            }
            // Index 6 (distance) sets bit 0x40. A repeated element sets the same bit again and
            // changes nothing, and the else branch throws before reaching this line, so no index
            // above 17 is ever shifted.
            seen = seen or (1 shl index)
        }

        // The structure is closed before the required-element check, so a missing element is
        // reported only after the whole structure has been consumed. Worked example: 0x3ffff has
        // the low 18 bits set, one per element, and input without distance leaves seen at 0x3ffff
        // - 0x40 = 0x3ffbf, which fails the check.
        decoder.endStructure(descriptor)

        // All 18 elements are required
        if (seen != 0x3ffff) throwMissingFieldException(seen, 0x3ffff, descriptor)

        // Any of these values may still be null, because the check above only guarantees that each
        // key was present.
        return ShiftEntity(
            id = id,
            job = job,
            startsAt = startsAt,
            endsAt = endsAt,
            openPositions = openPositions,
            applicationsCount = applicationsCount,
            distance = distance,
            averageEstimatedEarningsPerHour = averageEstimatedEarningsPerHour,
            isAutoAcceptedWhenApplied = isAutoAcceptedWhenApplied,
            isFlexible = isFlexible,
            startTimeEarlierVariation = startTimeEarlierVariation,
            startTimeLaterVariation = startTimeLaterVariation,
            endTimeEarlierVariation = endTimeEarlierVariation,
            endTimeLaterVariation = endTimeLaterVariation,
            cancellationPolicy = cancellationPolicy,
            coverageStatusIndicators = coverageStatusIndicators,
            hasSubstitutedOpenings = hasSubstitutedOpenings,
            workedWithClientBefore = workedWithClientBefore
        )
    }

    /**
     * Passes every property to the encoder under the descriptor's indices, nulls included; whether
     * a null is actually written out is left to the encoder.
     */
    override fun serialize(encoder: Encoder, value: ShiftEntity) {
        // This composite encoder shadows the parameter, and endStructure below must come after the
        // last element.
        val encoder = encoder.beginStructure(descriptor)

        // The calls follow index order 0 to 17, so a format that writes in call order emits keys
        // in descriptor order.
        value.let { entity ->
            encoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), entity.id)
            encoder.encodeNullableSerializableElement(descriptor, 1, JobEntity.serializer(), entity.job)
            encoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), entity.startsAt)
            encoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), entity.endsAt)
            encoder.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), entity.openPositions)
            encoder.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), entity.applicationsCount)
            encoder.encodeNullableSerializableElement(descriptor, 6, Float.serializer(), entity.distance)
            encoder.encodeNullableSerializableElement(descriptor, 7, ShiftEntity.EarningsPerHourEntity.serializer(), entity.averageEstimatedEarningsPerHour)
            encoder.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), entity.isAutoAcceptedWhenApplied)
            encoder.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), entity.isFlexible)
            encoder.encodeNullableSerializableElement(descriptor, 10, Int.serializer(), entity.startTimeEarlierVariation)
            encoder.encodeNullableSerializableElement(descriptor, 11, Int.serializer(), entity.startTimeLaterVariation)
            encoder.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), entity.endTimeEarlierVariation)
            encoder.encodeNullableSerializableElement(descriptor, 13, Int.serializer(), entity.endTimeLaterVariation)
            encoder.encodeNullableSerializableElement(descriptor, 14, Int.serializer(), entity.cancellationPolicy)
            encoder.encodeNullableSerializableElement(descriptor, 15, CoverageStatusIndicatorsEntity.serializer(), entity.coverageStatusIndicators)
            encoder.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), entity.hasSubstitutedOpenings)
            encoder.encodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), entity.workedWithClientBefore)
        }

        // Closes the structure opened above, matching the begin/end pairing in deserialize.
        encoder.endStructure(descriptor)
    }

    /**
     * These names are what formats see, so properties travel under snake_case keys, e.g. startsAt
     * as starts_at. The order of the element calls sets the indices used by deserialize, serialize
     * and childSerializers. Every element has isOptional = false, and the mask 0x3ffff in
     * deserialize assumes that all 18 elements are mandatory.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("works.temper.quatavan.core.entities.ShiftEntity") {
        element("id", String.serializer().nullable.descriptor, isOptional = false)
        element("job", JobEntity.serializer().nullable.descriptor, isOptional = false)
        element("starts_at", String.serializer().nullable.descriptor, isOptional = false)
        element("ends_at", String.serializer().nullable.descriptor, isOptional = false)
        element("open_positions", Int.serializer().nullable.descriptor, isOptional = false)
        element("applications_count", Int.serializer().nullable.descriptor, isOptional = false)
        element("distance", Float.serializer().nullable.descriptor, isOptional = false)
        // Nested objects use their own serializers, wrapped as nullable like the scalar elements.
        element("average_estimated_earnings_per_hour", ShiftEntity.EarningsPerHourEntity.serializer().nullable.descriptor, isOptional = false)
        element("is_auto_accepted_when_applied", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("is_flexible", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("start_time_earlier_variation", Int.serializer().nullable.descriptor, isOptional = false)
        element("start_time_later_variation", Int.serializer().nullable.descriptor, isOptional = false)
        element("end_time_earlier_variation", Int.serializer().nullable.descriptor, isOptional = false)
        element("end_time_later_variation", Int.serializer().nullable.descriptor, isOptional = false)
        element("cancellation_policy", Int.serializer().nullable.descriptor, isOptional = false)
        element("coverage_status_indicators", CoverageStatusIndicatorsEntity.serializer().nullable.descriptor, isOptional = false)
        element("has_substituted_openings", Boolean.serializer().nullable.descriptor, isOptional = false)
        // This last element is index 17, which owns the highest mask bit, 1 shl 17 = 0x20000.
        element("worked_with_client_before", Boolean.serializer().nullable.descriptor, isOptional = false)
    }
}
