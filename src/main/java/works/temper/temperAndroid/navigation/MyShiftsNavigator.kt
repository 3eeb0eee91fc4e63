package works.temper.temperAndroid.navigation

import android.content.Context

/** The legacy dashboard's ways to a shift of the worker's. */
interface MyShiftsNavigator {
    fun openMyShiftDetailPage(context: Context, matchId: String, shiftId: String)
    fun openMyShiftDetailActivity(context: Context, matchId: String, shiftId: String)
}
