/*
 * Converts a ShiftEntity tree into a Shift by walking down through job, project, client, category
 * and report address, each nested entity mapped by its own private transform extension. Required
 * fields go through fail when null, while optional counts, flags and time variations fall back to
 * zero or false. Any exception raised during the walk makes invoke return null, so
 * ShiftsDataMapper can drop one bad shift without losing the others.
 */
package works.temper.quatavan.core.data.shifts

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.entities.ClientEntity
import works.temper.quatavan.core.entities.JobEntity
import works.temper.quatavan.core.entities.ProjectEntity
import works.temper.quatavan.core.entities.ShiftEntity
import works.temper.quatavan.core.logging.TemperLogger

/**
 * Map entities to data objects with all their required fields. In the mappers null is never
 * considered to be a valid value for *required* fields, any time it is encountered the mapping fails.
 */
class ShiftDataMapper @Inject constructor(logger: TemperLogger) : DataMapper(logger) {

    /**
     * Every exception inside the try becomes a null result, including a DateTimeParseException
     * from a malformed startsAt or endsAt.
     */
    operator fun invoke(e: ShiftEntity): Shift? {
        return try {
            // The hourly rate is required as a whole: a missing rate object, amount or currency
            // each ends the mapping here.
            val averageEstimatedEarningsPerHour = e.averageEstimatedEarningsPerHour ?: fail(e)
            val doubleValue: Double = averageEstimatedEarningsPerHour.amount ?: fail(e)
            val currency: String = averageEstimatedEarningsPerHour.currency ?: fail(e)
            val id: String = e.id ?: fail(e)
            // Job is built through the nested transform chain, so a missing project, client,
            // category, report address or geo object also ends the mapping of this shift.
            val job: Job = e.job?.transform() ?: fail(e)
            // parseDateTime returns null only for a null input; a non-null string in the wrong
            // format throws instead, and the catch below turns that into null too.
            val startsAt: OffsetDateTime = parseDateTime(e.startsAt) ?: fail(e)
            val endsAt: OffsetDateTime = parseDateTime(e.endsAt) ?: fail(e)
            Shift(
                id = id,
                job = job,
                startTime = startsAt,
                endTime = endsAt,
                applicationsCount = e.applicationsCount ?: 0,
                openPositions = e.openPositions ?: 0,
                distance = e.distance,
                hourlyRate = Shift.HourlyRate(
                    currency,
                    doubleValue
                ),
                isAutoAcceptedWhenApplied = e.isAutoAcceptedWhenApplied == true,
                isFlexible = e.isFlexible == true,
                startTimeEarlierVariation = e.startTimeEarlierVariation ?: 0,
                startTimeLaterVariation = e.startTimeLaterVariation ?: 0,
                endTimeEarlierVariation = e.endTimeEarlierVariation ?: 0,
                endTimeLaterVariation = e.endTimeLaterVariation ?: 0,
                cancellationPolicyHours = e.cancellationPolicy ?: 0,
            )
        } catch (e: Exception) {
            // Ignore this error and skip this shift
            null
        }
    }

    /**
     * Requires an explicit offset in the text; a string without one, or an empty string, throws
     * DateTimeParseException rather than returning null.
     */
    private fun parseDateTime(dateTime: String?): OffsetDateTime? =
        dateTime?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }

    private fun JobEntity.transform(): Job {
        val id: String = this.id ?: fail(this)
        val project: Project = this.project?.transform() ?: fail(this)
        val category: Job.Category = this.category?.transform() ?: fail(this)
        val imageUrl: String? = this.links?.hero380Image
        val extraBriefing: String? = this.extraBriefing
        // A null skills or appearances list becomes an empty list, and each element contributes
        // only its name.
        val skills = this.skills
            ?.map {
                it.name
            }
            ?: emptyList()
        val appearances = this.appearances
            ?.map {
                it.name
            }
            ?: emptyList()
        val reportAtAddress: Job.ReportAtAddress = this.reportAtAddress?.transform() ?: fail(this)
        return Job(
            id = id,
            project = project,
            category = category,
            imageUrl = imageUrl,
            extraBriefing = extraBriefing,
            skills = skills,
            appearances = appearances,
            reportAtAddress = reportAtAddress
        )
    }

    /**
     * A category object with no name still maps, to a Category with an empty name; only a missing
     * category object fails.
     */
    private fun JobEntity.JobCategoryEntity.transform(): Job.Category =
        Job.Category(name ?: "")

    private fun ProjectEntity.transform(): Project {
        val id: String = this.id ?: fail(this)
        val client: Client = this.client?.transform() ?: fail(this)
        return Project(
            id = id,
            client = client
        )
    }

    private fun ClientEntity.transform(): Client {
        val id: String = this.id ?: fail(this)
        // The name is trimmed, so surrounding whitespace is dropped, but an all-blank name still
        // passes as an empty string.
        val name: String = this.name?.trim() ?: fail(this)
        // A missing rating defaults to count 0 and average 0f, the same values
        // RatingEntity.transform uses for each missing field.
        val rating = this.rating?.transform() ?: Client.Rating(0, 0f)
        val imageUrl = this.links?.heroImage
        val clientDescription = this.description
        return Client(
            id = id,
            name = name,
            rating = rating,
            hero_image = imageUrl,
            clientDescription
        )
    }

    private fun ClientEntity.RatingEntity.transform() =
        Client.Rating(count ?: 0, average ?: 0f)

    private fun JobEntity.ReportAtAddressEntity.transform(): Job.ReportAtAddress {
        val line1: String = this.line1 ?: fail(this)
        // Only line1 is required; a missing line2 becomes an empty string.
        val line2: String = this.line2 ?: ""
        val geoLocation: Job.ReportAtAddress.GeoLocation = this.geo?.transform() ?: fail(this)
        return Job.ReportAtAddress(line1, line2, geoLocation)
    }

    /**
     * Missing coordinates default to 0.0 each, so a geo object with no lat or lon maps to latitude
     * 0.0 and longitude 0.0 rather than failing.
     */
    private fun JobEntity.ReportAtAddressEntity.GeoLocationEntity.transform(): Job.ReportAtAddress.GeoLocation =
        Job.ReportAtAddress.GeoLocation(lat ?: 0.0, lon ?: 0.0)
}
