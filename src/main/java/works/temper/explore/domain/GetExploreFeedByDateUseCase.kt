package works.temper.explore.domain

import app.country.switchmap.PriceFormatter
import app.shift.data.ShiftModel
import app.shift.model.ShiftUIModel
import java.text.NumberFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale
import works.temper.freeflex.core.RegionSettingsProvider
import works.temper.freeflex.core.data.shifts.ShiftRepository

class GetExploreFeedByDateUseCase(
    private val shiftRepository: ShiftRepository,
    private val regionSettingsProvider: RegionSettingsProvider
) {
    /**
     * 24-hour clock, e.g. a 14:05 start shows as "14:05".
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    suspend operator fun invoke(
        date: String,
        searchFilterMap: Map<String, String>
    ): List<ShiftUIModel> {

        val uiModels = shiftRepository.fetchShifts(
            date = date,
            searchFilterMap = searchFilterMap,
            usePremiumRate = true
        ).map { shift ->
            ShiftUIModel(
                shiftId = shift.id,
                title = shift.job.title,
                clientName = shift.job.project.client.name,
                image = shift.job.heroImage ?: shift.job.project.client.heroImage ?: "",
                startTime = timeFormatter.format(shift.startTime),
                endTime = timeFormatter.format(shift.endTime),
                hourlyRate = shift.hourlyRate.run {
                    // Symbols and separators follow the device locale, but the currency comes from
                    // the shift. For example, 15.5 EUR under Locale.US gives "€15.50".
                    val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
                    numberFormat.currency = Currency.getInstance(currency)
                    numberFormat.format(amount)
                },
                category = shift.job.category.name,
                distanceToShift = shift.distance?.let { distance ->
                    PriceFormatter.toPrice(
                        regionSettingsProvider.getSelectedCountry(),
                        distance.toFloat()
                    )
                },
                isAutoAccept = shift.isAutoAcceptedWhenApplied,
                highReward = showHighReward(
                    shift
                ),
                fullShiftDetail = shift,
                shiftLabels = shift.shiftLabelList,
                totalEarnings = shift.totalEarnings
            )
        }

        return uiModels
    }

    private fun showHighReward(
        shiftModel: ShiftModel
    ): Boolean {
        // True only if the shift has not started yet, starts within the next 24 hours, and has
        // more open positions than applications.
        val tomorrowDate = OffsetDateTime.now().plusDays(1)

        val shiftHasNotStarted = OffsetDateTime.now().isBefore(shiftModel.startTime)
        // Checks that the start is before this moment tomorrow.
        val shiftStartsLaterThanTomorrow = shiftModel.startTime.isBefore(tomorrowDate)
        val shiftHasAvailableOpenings =
            shiftModel.openPositions > shiftModel.applicationsCount

        return shiftHasNotStarted &&
            shiftStartsLaterThanTomorrow &&
            shiftHasAvailableOpenings
    }
}
