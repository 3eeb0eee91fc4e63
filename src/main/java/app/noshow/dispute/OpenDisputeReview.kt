/*
 * A dispute action that carries the review screen mode and shift overview; DisputeEventCollector
 * turns it into navigation to the review screen.
 */
package app.noshow.dispute

import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

data class OpenDisputeReview(
    val noShowDisputeReviewData: NoShowReviewScreenMode.PreviewFreeflexersReply,
    val shiftBriefOverview: ShiftBriefOverview
) : DisputeAction
