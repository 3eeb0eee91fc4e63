package works.temper.jobpage.navigator

import android.content.Context
import works.temper.quatavan.core.di.ModuleNavigator

/**
 * Where the job page leads: a guest signs up before applying; a signed-in worker goes on to the
 * application for the shifts chosen on the page.
 */
interface JobPageNavigator : ModuleNavigator {
    fun openLogin(context: Context)
    fun openShiftApplication(context: Context, jobId: String, shiftIds: List<String>, negotiate: Boolean = false)
}
