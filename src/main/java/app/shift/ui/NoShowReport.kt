package app.shift.ui

import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

/**
 * Page for native no show report
 */
data class NoShowReport(val shiftBriefOverview: ShiftBriefOverview) : ShiftDetailsState()
