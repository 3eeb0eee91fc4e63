package works.temper.temperAndroid.host

import com.usercentrics.sdk.UsercentricsReadyStatus

/** Once the consent SDK is ready, the view model learns whether the banner is to be shown. */
class ConsentReadyCallback(private val activity: HostActivity, private val kind: Int) : (UsercentricsReadyStatus) -> Unit {
    override fun invoke(status: UsercentricsReadyStatus) {
        activity.viewModel.onConsentReady(status.shouldCollectConsent)
    }
}
