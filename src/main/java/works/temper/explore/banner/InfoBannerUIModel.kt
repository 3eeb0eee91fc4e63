package works.temper.explore.banner

import shiftlist.ShiftListItem

/** A banner row of the Compose feed: its texts, icon and background as resources. */
data class InfoBannerUIModel(
    val title: Int,
    val description: Int,
    val action: Int,
    val icon: Int,
    val backgroundColor: Int,
) : ShiftListItem()
