/*
 * Loads the shifts for one date through the explore repository, passing the filter map as query
 * parameters, and maps each shift into a display model with preformatted text. Times, pay and
 * distance become strings here. Each model also carries the raw shift and a flag for the
 * high-chance label.
 */
package works.temper.explore.domain

import java.text.NumberFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.quatavan.core.data.shifts.ExploreRepository
import works.temper.quatavan.core.data.shifts.Shift

class GetExploreFeedByDateUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository,
) {
    /**
     * Uses a 24-hour clock with minutes, so a 9:05 PM start shows as 21:05.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    suspend operator fun invoke(
        date: String,
        searchFilterMap: Map<String, String>
    ): List<ShiftUIModel> {

        // The stable id is the hash of the shift id. The image falls back from the job image to
        // the client hero image, then to an empty string.
        val uiModels = exploreRepository.shifts(
            date = date,
            queryParams = searchFilterMap,
        ).map { shift ->
            ShiftUIModel(
                stableId = shift.id.hashCode().toLong(),
                id = shift.id,
                jobId = shift.job.id,
                name = shift.job.project.client.name,
                image = shift.job.imageUrl ?: shift.job.project.client.hero_image ?: "",
                startTime = timeFormatter.format(shift.startTime),
                endTime = timeFormatter.format(shift.endTime),
                hourlyRate = shift.hourlyRate.run {
                    // Formats in the device locale but with the shift's own currency code, so 15
                    // in EUR on a US-English device reads €15.00. An unknown code makes
                    // Currency.getInstance throw.
                    val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
                    numberFormat.currency = Currency.getInstance(currency)
                    numberFormat.format(amount)
                },
                distance = shift.distance?.let { distance -> "%.1f".format(distance) },
                categoryName = shift.job.category.name,
                isAutoAcceptedWhenApplied = shift.isAutoAcceptedWhenApplied,
                showHighChanceLabel = showHighReward(
                    shift
                ),
                extra = shift,
            )
        }

        return uiModels
    }

    /**
     * True only when the shift starts after now but before this moment tomorrow, and still has
     * more open positions than applications. For example, 3 openings with 3 applications gives
     * false.
     */
    private fun showHighReward(
        shiftModel: Shift
    ): Boolean {
        val tomorrowDate = OffsetDateTime.now().plusDays(1)

        val shiftHasNotStarted = OffsetDateTime.now().isBefore(shiftModel.startTime)
        val shiftStartsLaterThanTomorrow = shiftModel.startTime.isBefore(tomorrowDate)
        val shiftHasAvailableOpenings =
            shiftModel.openPositions > shiftModel.applicationsCount

        return shiftHasNotStarted &&
            shiftStartsLaterThanTomorrow &&
            shiftHasAvailableOpenings
    }
}
