/*
 * Lists the navigation actions the shifts overview can start, each given a Context: a shift detail
 * screen in current or legacy form, a list for a past shift type, and a fine-payment flow.
 */
package works.temper.quatavan.planning.ui.shifts

import android.content.Context
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.quatavan.core.di.ModuleNavigator

interface PlanningShiftsOverviewNavigator : ModuleNavigator {
    fun openShiftDetailFragment(context: Context, matchId: String, shiftId: String)
    fun openShiftDetailLegacyFragment(context: Context, matchId: String, shiftId: String)
    fun openSelsaDexListFragment(context: Context, pastShiftType: PastShiftType)
    fun openPayTheFineFlow(context: Context, clientName: String, date: String, matchId: String)
}
