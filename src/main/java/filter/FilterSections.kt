package filter

import app.ui.model.ClickableTimeUIModel
import app.ui.model.LanguageFilterUIModel
import works.temper.designsystem.xml.UIModel

/** One section of the filter overview: a title and the rows under it. */
abstract class FilterSection

/** The applicant-count, substituted-openings and client-relation choices. */
data class FilterToggleSection(val items: List<UIModel>) : FilterSection()

/** The shift's start time. */
data class FilterTimeSection(val actions: List<ClickableTimeUIModel>) : FilterSection()

/** The job sections, each with how many of its categories are chosen. */
data class FilterJobSectionsSection(val items: List<UIModel>) : FilterSection()

/** The searched place with the distance round it, and the experience level. */
data class FilterLocationSection(val titleRes: Int, val items: List<UIModel>) : FilterSection()

/** The languages shifts can be asked in. */
data class FilterLanguageSection(val languages: List<LanguageFilterUIModel>) : FilterSection()

/** The overview's state: its sections, the save-search dialog, and whether it differs from what is stored. */
data class FilterOverviewUiState(
    val isLoading: Boolean = false,
    val isLoggedOut: Boolean = false,
    val sections: List<FilterSection> = emptyList(),
    val saveSearchDialog: SaveSearchDialogUiState = SaveSearchDialogUiState(false, false),
    val searchName: String? = null,
    val country: String? = null,
    val countryChanged: Boolean = false,
)
