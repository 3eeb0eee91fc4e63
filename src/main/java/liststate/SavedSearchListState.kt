package liststate

/** What a deletion left of the saved searches; [text] is the deleted search's name. */
sealed interface SavedSearchListState {
    val text: String
}

/** Other saved searches remain. */
data class FilteredListState(override val text: String) : SavedSearchListState

/** No saved search remains. */
data class EmptyListState(override val text: String) : SavedSearchListState
