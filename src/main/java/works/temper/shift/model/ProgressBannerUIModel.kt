package works.temper.shift.model

import shiftlist.ShiftListItem

/** The complete-your-profile banner of the Compose feed, with the share of the profile done (0 to 1). */
data class ProgressBannerUIModel(val progress: Float) : ShiftListItem()
