/*
 * Receives the consent banner's user response and, when one is given, pushes its consents to both
 * the host's view model and the application's consent manager; a null response changes nothing.
 */
package works.temper.temperAndroid.host

import com.usercentrics.sdk.UsercentricsConsentUserResponse
import works.temper.temperAndroid.TemperApplication

class ConsentBannerCallback(
    private val receiver: HostActivity,
) : (UsercentricsConsentUserResponse?) -> Unit {

    override fun invoke(response: UsercentricsConsentUserResponse?) {
        if (response != null) {
            receiver.viewModel.updateConsents(response.consents)
            (receiver.application as TemperApplication).consentManager.updateConsents(response.consents)
        }
    }
}
