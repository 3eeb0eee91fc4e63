package works.temper.temperAndroid.host

import app.consent.settings.ConsentUserResponse

class ConsentBannerCallback(
    private val receiver: HostActivity,
) : (ConsentUserResponse?) -> Unit {

    /**
     * A null response leaves stored consents untouched, and only a non-null one is forwarded.
     */
    override fun invoke(response: ConsentUserResponse?) {
        if (response != null) {
            receiver.viewModel.updateConsents(response.consents)
        }
    }
}
