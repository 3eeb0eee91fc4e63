/*
 * Sets a collapsing toolbar's title from the app bar's scroll offset. caseIndex picks the host
 * fragment and the string resource, and the title stays blank until the bar is collapsed far
 * enough.
 */
package app.dispatch

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import consent.flags.BaseVmFragment
import works.temper.jobapplication.ui.negotiation.NegotiationFragment
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment

class AppBarOffsetListener(
    val host: BaseVmFragment<*>,
    val caseIndex: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val abs = Math.abs(offset)
        val totalScrollRange = appBarLayout.totalScrollRange
        when (caseIndex) {
            // Offsets are zero or negative, which is why abs is taken. Case 0 needs a full
            // collapse: with a range of 300, offset -300 shows the title and -299 does not. Other
            // cases show it once abs exceeds the range minus 80, so from -221.
            0 -> ((host as JobRequirementsFragment).binding!!.collapsingToolbar as CollapsingToolbarLayout).title = if (abs == totalScrollRange) host.getString(2132019957) else ""
            else -> ((host as NegotiationFragment).binding!!.collapsingToolbar as CollapsingToolbarLayout).title = if (abs > totalScrollRange - 80) host.getString(2132019899) else ""
        }
    }
}
