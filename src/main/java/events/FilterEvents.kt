package events

/** The filters are applied: the filter flow closes. */
data object ApplyFiltersEvent

data object OpenSavedFiltersEvent

data class SearchSavedEvent(val searchId: String)

data class SaveSearchFailedEvent(val searchName: String)
