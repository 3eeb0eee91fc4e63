package works.temper.temperAndroid.components.headerStatus

import app.shift.ui.ShiftViewData
import works.temper.temperAndroid.ui.base.BaseViewModel

/** The page's header: where the match stands, and the shift's day and hours. */
class StatusViewModel(val data: ShiftViewData) : BaseViewModel() {
    /** The worker's side of the match in words, such as "Accepted" for a hired one. */
    val status: String?
        get() = data.matchData?.contractorStatus?.let { if (it == "hired") "accepted" else it }
            ?.replace('_', ' ')?.replaceFirstChar { it.uppercase() }
}
