/*
 * Declares how a screen asks to open a job's detail page by id.
 */
package works.temper.temperAndroid.navigation

import android.content.Context

interface JobDetailPageNavigator {

    fun openJobDetails(context: Context, jobId: String)
}
