package works.temper.filters.ui.savedSearch.composable

/** The saved-search list's mode: VIEW opens a search when tapped, EDIT offers to delete each one. */
enum class SavedSearchActionMode { EDIT, VIEW }
