package works.temper.explore.model

import shiftlist.ShiftListItem

/** The Compose feed's state: the search it shows ([query]) and its rows, banners and cards included. */
data class ExploreState(
    val query: String,
    val items: List<ShiftListItem>,
)
