package events

/** The filters are applied: the filter flow closes. */
data object ApplyFiltersEvent

data object OpenSavedFiltersEvent

data class SearchSavedEvent(val searchId: String)

data class SaveSearchFailedEvent(val searchName: String)

/** What the Compose overview (FilterOverviewContent) shows once in its snackbar. */
interface FilterOverviewEvent

/** A save that went through; [message] keys the snackbar. */
data class InfoMessage(val message: String) : FilterOverviewEvent

/** A save that failed; [message] keys the snackbar. */
data class ErrorMessage(val message: String) : FilterOverviewEvent
