/*
 * Declares the navigation entry points the no show module calls: opening an assignment agreement
 * page by url and title, and starting the dispute flow.
 */
package works.temper.quatavan.core.navigation

import android.content.Context
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeMode
import works.temper.quatavan.core.di.ModuleNavigator
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

/**
 * Contract of the navigation available to the no show module
 */

interface NoShowNavigator : ModuleNavigator {

    fun openAssignmentAgreement(
        context: Context,
        url: String,
        title: String
    )

    /**
     * Because shiftBriefOverview follows the defaulted dispute, callers who leave out dispute must
     * pass shiftBriefOverview by name.
     */
    fun openNoShowDisputeFlow(
        context: Context,
        mode: NoShowDisputeMode,
        dispute: NoShowDispute? = null,
        shiftBriefOverview:ShiftBriefOverview
    )

    companion object {
        val NO_SHOW_DISPUTE_RESULT_KEY = "NO_SHOW_DISPUTE_RESULT_KEY"
        val NO_SHOW_DISPUTE_REQUEST_KEY = "NO_SHOW_DISPUTE_REQUEST_KEY"
    }
}
