/*
 * Converts one ShiftEntity into a Shift. Required fields are checked with reportCorruptEntity, and
 * optional counters and flags default to 0 or false. Timestamps are parsed as ISO offset
 * date-times, and the nested job, project, client, category and address are built by the transform
 * overloads. buildLabels picks the badges and formatEarnings produces the estimated total for the
 * shift. Every step runs inside the try in invoke, so any exception yields null, and
 * ShiftsDataMapper leaves that shift out of the list.
 */
package works.temper.freeflex.core.data.shifts

import entities.JobEntity
import entities.ShiftEntity
import formatting.AmountFormatter
import java.text.NumberFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import logging.AppLogger
import app.core.TypedDelegate
import shifts.model.Category
import shifts.model.Client
import shifts.model.HourlyRate
import shifts.model.Job
import shifts.model.Project
import shifts.model.ReportAtAddress
import shifts.model.Shift
import shifts.model.ShiftDistance
import shifts.model.ShiftRate
import works.temper.freeflex.core.data.mappers.Translator

/**
 * Used to map specific pieces of the [ShiftEntity] into entities used directly on the UI
 */
class ShiftDataMapper(
    logger: AppLogger,
    private val translator: Translator
) : TypedDelegate(
    logger
) {

    /**
     * Returns null when the rate, its amount or either timestamp is missing. A malformed timestamp
     * throws instead, and invoke catches that.
     */
    private fun formatEarnings(shift: ShiftEntity): String? {
        val earningsPerHour = shift.averageEstimatedEarningsPerHour ?: return null
        val averageEstimatedEarningsPerHour = earningsPerHour.amount ?: return null
        val startsAt = parseOffsetDateTime(shift.startsAt) ?: return null
        val endsAt = parseOffsetDateTime(shift.endsAt) ?: return null
        val durationInMinutes = ChronoUnit.MINUTES.between(startsAt, endsAt).toDouble()
        // Despite its name this is the rate per minute, the hourly amount divided by 60. For
        // example, 12.0 per hour from 09:00 to 13:30 gives 12.0 / 60 = 0.2, and 0.2 × 270 minutes
        // = 54.0.
        val averageHours = averageEstimatedEarningsPerHour / ChronoUnit.HOURS.duration.toMinutes()
        val averagePayment = averageHours * durationInMinutes
        val userCurrency = earningsPerHour.currency ?: ""
        return AmountFormatter.format(userCurrency, NumberFormat.getCurrencyInstance(Locale.getDefault()), averagePayment, "format(...)")
    }

    /**
     * At most one coverage label is added, and the list never holds more than two labels. Coverage
     * comes first, then IN_ZENLENIA ahead of WORKED_BEFORE.
     */
    private fun buildLabels(shift: ShiftEntity) =
        mutableListOf<ShiftLabel>().apply {
            // Only the first true branch adds a label, so noApplicants outranks fewApplicants,
            // which outranks manyApplicants. Null indicators add nothing.
            when {
                shift.coverageStatusIndicators?.noApplicants == true -> add(ShiftLabel.BE_THE_FIRST)
                shift.coverageStatusIndicators?.fewApplicants == true -> add(ShiftLabel.FEW_APPLICANTS)
                shift.coverageStatusIndicators?.manyApplicants == true -> add(ShiftLabel.POPULAR)
            }
            if (size < 2) {
                when {
                    // Auto-acceptance takes precedence, so WORKED_BEFORE appears only for shifts
                    // that are not auto-accepted.
                    shift.isAutoAcceptedWhenApplied == true -> add(ShiftLabel.IN_ZENLENIA)
                    shift.workedWithClientBefore == true -> add(ShiftLabel.WORKED_BEFORE)
                }
            }
            // SUBSTITUTION fits only when fewer than two labels were added. For example,
            // BE_THE_FIRST plus IN_ZENLENIA leaves no room for it.
            if (size < 2 && shift.hasSubstitutedOpenings == true) {
                add(ShiftLabel.SUBSTITUTION)
            }
        }

    /**
     * Null gives null. A string without an offset, or any other malformed string, throws
     * DateTimeParseException rather than returning null.
     */
    private fun parseOffsetDateTime(input: String?) = input?.let {
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(it, OffsetDateTime::from)
    }

    /**
     * Maps the [ShiftEntity] to a [Shift], or returns null when the mapping fails
     */
    suspend operator fun invoke(shiftEntity: ShiftEntity): Shift? {
        // Any Exception, including a parse failure, turns the whole entity into null instead of a
        // partial Shift.
        return try {
            val averageEstimatedEarningsPerHour = shiftEntity.averageEstimatedEarningsPerHour ?: reportCorruptEntity(shiftEntity)
            val hourlyRate = averageEstimatedEarningsPerHour.amount ?: reportCorruptEntity(shiftEntity)
            val hourlyRateCurrency = averageEstimatedEarningsPerHour.currency ?: reportCorruptEntity(shiftEntity)
            // Missing counts, time variations and cancellationPolicy become 0. Missing flags
            // become false, and distance is passed through as it is.
            Shift(
                id = (shiftEntity.id ?: reportCorruptEntity(shiftEntity)),
                job = transform((shiftEntity.job ?: reportCorruptEntity(shiftEntity))),
                startsAt = (parseOffsetDateTime(shiftEntity.startsAt) ?: reportCorruptEntity(shiftEntity)),
                endsAt = (parseOffsetDateTime(shiftEntity.endsAt) ?: reportCorruptEntity(shiftEntity)),
                openPositions = (shiftEntity.openPositions ?: 0),
                applicationsCount = (shiftEntity.applicationsCount ?: 0),
                distance = shiftEntity.distance,
                rate = HourlyRate(hourlyRateCurrency, hourlyRate),
                isAutoAcceptedWhenApplied = shiftEntity.isAutoAcceptedWhenApplied ?: false,
                isFlexible = shiftEntity.isFlexible ?: false,
                startTimeEarlierVariation = shiftEntity.startTimeEarlierVariation ?: 0,
                startTimeLaterVariation = shiftEntity.startTimeLaterVariation ?: 0,
                endTimeEarlierVariation = shiftEntity.endTimeEarlierVariation ?: 0,
                endTimeLaterVariation = shiftEntity.endTimeLaterVariation ?: 0,
                cancellationPolicy = shiftEntity.cancellationPolicy ?: 0,
                labels = (buildLabels(shiftEntity)),
                averageEstimatedEarnings = formatEarnings(shiftEntity)
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The name falls back from the translated name to the raw name and then to an empty string.
     */
    private suspend fun transform(category: JobEntity.JobCategoryEntity): Category =
        Category(translator.translate(category.nameTranslation) ?: category.name ?: "")

    /**
     * Project, client id and name, category and report address are required. The client name is
     * trimmed, and a missing rating becomes ShiftDistance(0f, 0).
     */
    private suspend fun transform(jobEntity: JobEntity): Job =
        jobEntity.let {
            Job(
                id = (it.id ?: reportCorruptEntity(jobEntity)),
                project = (jobEntity.project ?: reportCorruptEntity(jobEntity)).let { project ->
                    Project(
                        id = (project.id ?: reportCorruptEntity(project)),
                        client = (project.client ?: reportCorruptEntity(project)).let { client ->
                            Client(
                                id = (client.id ?: reportCorruptEntity(client)),
                                name = (client.name?.trim() ?: reportCorruptEntity(client)),
                                rating = client.rating?.let { ratingEntity ->
                                    ShiftDistance(ratingEntity.average ?: 0f, ratingEntity.count ?: 0)
                                } ?: ShiftDistance(0f, 0),
                                heroImage = client.links?.heroImage,
                                description = client.description
                            )
                        }
                    )
                },
                category = jobEntity.category?.let {
                    transform(it)
                } ?: reportCorruptEntity(jobEntity),
                areaImage = jobEntity.links?.hero380Image,
                extraBriefing = jobEntity.extraBriefing,
                skills = jobEntity.skills?.map { it.name } ?: emptyList(),
                appearances = jobEntity.appearances?.map { it.name } ?: emptyList(),
                reportAtAddress = jobEntity.reportAtAddress?.let { address ->
                    ReportAtAddress(
                        line1 = (address.line1 ?: reportCorruptEntity(address)),
                        line2 = address.line2 ?: "",
                        city = address.city ?: "",
                        location = address.geo?.let {
                            // A missing geo object is reported as corrupt, but a geo with null lat
                            // or lon becomes 0.0 for that coordinate.
                            ShiftRate(
                                it.lat ?: 0.0,
                                it.lon ?: 0.0
                            )
                        } ?: reportCorruptEntity(address)
                    )
                } ?: reportCorruptEntity(jobEntity)
            )
        }

}
