/*
 * Renders the filter overview screen from a FilterOverviewUiState inside the padding the caller
 * supplies. It picks one of three views in order: loading placeholders while isLoading is true,
 * the saved search card when savedSearch is non-null, and otherwise a scrollable column that draws
 * state.sections, choosing a composable by each section's type. The constructor's callbacks are
 * held unchanged and only handed on to those composables; this class calls none of them itself.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppThemeProvider
import app.profile.screens.ListPreview
import app.profile.screens.ChipPreview
import app.textfield.SavedSearchItemCard
import app.state2.FilterSearchSectionComposables
import filter.FilterClientSection
import filter.FilterHourlyRateSection
import filter.FilterLocationSection
import filter.FilterOverviewUiState
import filter.FilterSavedSearchSection
import filter.FilterSection
import filter.FilterSliderSection
import filter.FilterTimeSection
import filter.FilterSearchSection
import app.filter.ClientFilterBar
import app.task.util.LocationCursorUtil

/**
 * Each callback goes to exactly one kind of content: the three click handlers to slider sections,
 * onFooterClick to FilterSection, onRetry and onLinkClick to the client bar, onDateChange to
 * hourly rate, onDismiss and onSelect to location, itemContent and onItemSelected to time,
 * rowContent to search, bottomContent to the saved-search button, and onBack to the saved search
 * card.
 */
internal class ScreenContent(val state: FilterOverviewUiState,
                                     val onBack: () -> Unit,
                                     val onPrimaryClick: (Any?, Any?) -> Unit,
                                     val onSecondaryClick: (Any?, Any?) -> Unit,
                                     val onTertiaryClick: (Any?, Any?) -> Unit,
                                     val onFooterClick: (Any?, Any?) -> Unit,
                                     val onRetry: () -> Unit,
                                     val onLinkClick: () -> Unit,
                                     val onDateChange: (Any?) -> Unit,
                                     val onDismiss: () -> Unit,
                                     val onSelect: (Any?) -> Unit,
                                     val itemContent: (Any?, Any?, Any?) -> Unit,
                                     val onItemSelected: (Any?) -> Unit,
                                     val rowContent: (Any?, Any?) -> Unit,
                                     val bottomContent: () -> Unit) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The padding goes on the outer Box, so all three branches below sit inside it.
        Box(
            modifier = Modifier
                .padding(paddingValues),
        ){
            // isLoading is checked first, so while it is true neither savedSearch nor sections are
            // drawn, even if they are set.
            if (state.isLoading) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ListPreview.LoadingPlaceholder()
                    ChipPreview.LoadingPlaceholder()
                }
            } else {
                if (state.savedSearch != null) {
                    // A non-null savedSearch replaces the whole section list with this single
                    // card.
                    SavedSearchItemCard.Content(null, state.savedSearch,null,null,null,null,null, onBack)
                } else {
                    // The column scrolls with its own remembered state and adds spacing24 below
                    // the last section.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = AppThemeProvider.dimens.current.spacing24),
                    ) {

                        // Sections draw in list order; hourly rate and location sections also
                        // receive state.supportedCountry.
                        state.sections.forEach { section ->
                            when (section) {
                                is FilterSliderSection -> ListPreview.Section(null, section,onPrimaryClick,onSecondaryClick,onTertiaryClick)
                                is FilterSection -> ChipPreview.Section(null, section, onFooterClick, )
                                is FilterClientSection -> ClientFilterBar(null, section,onRetry,onLinkClick)
                                is FilterHourlyRateSection -> FilterSliderHeadingSlider(null, section, state.supportedCountry,onDateChange)
                                is FilterLocationSection -> LocationCursorUtil.showLocationSlider(
                                    null, section, state.supportedCountry,onDismiss,onSelect)

                                is FilterTimeSection -> StartTimeSection(null, section,itemContent,onItemSelected)
                                is FilterSearchSection -> FilterSearchSectionComposables.Section(null, section,rowContent)
                                is FilterSavedSearchSection -> SavedFiltersButton(section,bottomContent)
                            }
                        }

                    }
                }
            }

        }
    }

}
