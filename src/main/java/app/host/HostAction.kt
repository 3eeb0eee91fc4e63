package app.host

import works.temper.temperAndroid.host.HostActivity

/** kind 0 retries the start after an error; any other kind installs a downloaded update. */
class HostAction(private val activity: HostActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.viewModel.retry()
            else -> activity.appUpdatesHandler.completeUpdate()
        }
    }
}
