/*
 * Turns a saved search into a list item that holds the search and a one-line summary of its
 * applied filters. The summary is built by appending localized labels in a fixed order and joining
 * them with commas: applicant count, openings flag, client history, start time, categories, job
 * title with price text, client name, amount, then option. The country from the region settings
 * drives both the price text and the amount's currency.
 */
package works.temper.filters.ui.savedSearch.mapper

import formatting.AmountFormatter
import app.country.switchmap.PriceFormatter
import options.FilterOption
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import uistate.ListItem
import search.SavedSearch
import works.temper.freeflex.core.RegionSettingsProvider
import works.temper.freeflex.core.data.jobsection.JobSection
import resources.DispatcherProvider
import filters.AppliedFilters

class SavedSearchItemUiStateMapper(
    private val resourceProvider: DispatcherProvider,
    private val regionSettingsProvider: RegionSettingsProvider
) {

    suspend operator fun invoke(
        allSearches: SavedSearch,
        categories: List<JobSection>,
        optionsLookup: List<FilterOption>,
    ): ListItem = ListItem(
        allSearches,
        getSavedFilterSummary(
            allSearches.preferences,
            categories,
            optionsLookup,
        )
    )

    private suspend fun getSavedFilterSummary(
        savedSearch: AppliedFilters,
        categories: List<JobSection>,
        optionsLookup: List<FilterOption>
    ) : String {
        val labels = mutableListOf<String>()
        val country = regionSettingsProvider.getSelectedCountry()

        // Values other than the listed keys add no label, and clientHistory below behaves the same
        // way.
        when (savedSearch.applicantCount) {
            "no_applicants" -> labels.add(resourceProvider.getString(2132019592))
            "few_applicants" -> labels.add(resourceProvider.getString(2132019583))
            "many_applicants" -> labels.add(resourceProvider.getString(2132019589))
        }

        if (savedSearch.openingsFlag == "has_substituted_openings")
            labels.add(resourceProvider.getString(2132019596))

        when (savedSearch.clientHistory) {
            "worked_with_client_before" -> labels.add(resourceProvider.getString(2132019594))
            "in_zenlenia" -> labels.add(resourceProvider.getString(2132019585))
        }

        // For a time of 14:05 the pattern gives "02.05" followed by the locale's PM marker.
        savedSearch.startTime?.let { time ->
            val formatter = DateTimeFormatter.ofPattern("hh.mm a")
            labels.add(resourceProvider.getString(2132019581,
                formatter.format(time)))
        }

        // Labels follow the order of categoryKeys. A key found in no section is skipped, and a
        // repeated key adds its name twice.
        savedSearch.categoryKeys.forEach { key ->
            categories.flatMap { it.categories }.firstOrNull { it.key == key
            }?.name?.let { labels.add(it) }
        }

        val priceLabel = PriceFormatter.priceText(
            country, savedSearch.filterSettings.priceType,
        ).asString(resourceProvider.context)
        // This label is added in every case, so the joined summary is never empty.
        labels.add("${savedSearch.filterSettings.jobTitle} - $priceLabel")

        savedSearch.client?.name?.let { labels.add(it) }

        // Amounts below one cent, including zero and negative amounts, add no label.
        if (savedSearch.amount >= 0.01) {
            labels.add(
                resourceProvider.getString(
                    2132019590,
                    AmountFormatter.formatCurrency(
                        country.currencyCode(),
                        NumberFormat.getCurrencyInstance(Locale.getDefault()),
                        savedSearch.amount,
                        "format(...)"
                    )
                )
            )
        }

        savedSearch.optionId?.let { optionId ->
            optionsLookup.firstOrNull { it.id == optionId }?.let { opt ->
                labels.add(opt.label)
            }
        }

        // For example, labels ["A", "B"] join to "A, B".
        return labels.joinToString(", ")

    }
}
