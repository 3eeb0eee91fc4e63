package works.temper.quatavan.core.domain.models.shift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import works.temper.quatavan.core.data.noShow.NoShowDispute

sealed class NoShowReportScreenMode : Parcelable {

    /** The worker reports their own no-show. */
    @Parcelize
    data object FreeflexerReports : NoShowReportScreenMode()

    /** The worker answers the client's no-show claim. */
    @Parcelize
    data class ReviewClientReport(val dispute: NoShowDispute) : NoShowReportScreenMode()
}
