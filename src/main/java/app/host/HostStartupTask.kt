package app.host

import android.util.Log
import app.appupdate.UpdateServiceClient
import app.appupdate.UpdateServiceTask
import app.profile.screens.FirebaseLogger
import app.tasks.CompletionSource
import app.textfield.TaskResults
import com.google.android.play.core.install.InstallException
import com.google.gson.internal.b_2
import works.temper.temperAndroid.host.HostActivity

/**
 * Kind 0 and any unlisted kind both forward the intent's deep link to the view model; kind 1
 * completes a pending app update.
 */
internal class HostStartupTask(private val activity: HostActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val host = activity
        when (kind) {
            0 -> {
                val viewModel = host.viewModel
                viewModel.onDeepLink(HostActivity.parseDeepLink(host.intent))
            }

            1 -> {
                val handler = host.appUpdatesHandler
                val manager = handler.appUpdateManager
                val packageName = manager.context.packageName
                val serviceClient = manager.serviceClient
                val playCore = serviceClient.connection
                // With no connection, no update request is posted; the same code, -9, is logged
                // and carried by the failed task's exception.
                if (playCore == null) {
                    val logger = UpdateServiceClient.logger
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        FirebaseLogger.error("PlayCore", b_2.d(logger.d, "onError(%d)", -9))
                    }
                    val er = InstallException(-9)
                    TaskResults.failed(er)
                } else {
                    UpdateServiceClient.logger.c("completeUpdate(%s)", packageName)
                    val completion = CompletionSource()
                    val innerTask = UpdateServiceTask(serviceClient, completion, completion, packageName, 1)
                    // Both tasks share one completion source; the outer task wraps the inner one
                    // and runs on the connection handler's thread.
                    val future =  UpdateServiceTask(playCore,completion,completion ,innerTask,2,)
                    playCore.getHandler().post(future)
                }

            }

            else -> {
                val viewModel = host.viewModel
                viewModel.onDeepLink(HostActivity.parseDeepLink(host.intent))
            }
        }
    }
}
