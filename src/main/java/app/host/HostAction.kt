package app.host

import works.temper.temperAndroid.host.HostActivity

/**
 * Kind 0 (the error screen's retry) and any unlisted kind both forward the intent's deep link to
 * the view model, which starts again with it; kind 1 completes a pending app update.
 */
internal class HostAction(private val activity: HostActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val host = activity
        when (kind) {
            0 -> {
                val viewModel = host.viewModel
                viewModel.onDeepLink(HostActivity.parseDeepLink(host.intent))
            }

            1 -> {
                // Installs the downloaded update (AppUpdateManager.completeUpdate).
                host.appUpdatesHandler.completeUpdate()
            }

            else -> {
                val viewModel = host.viewModel
                viewModel.onDeepLink(HostActivity.parseDeepLink(host.intent))
            }
        }
    }
}
