package works.temper.vat.howItWorks

import androidx.lifecycle.ViewModel
import app.compose2.RequestVatId
import howitworks.HowItWorksAction
import howitworks.HowItWorksEvent
import kotlinx.coroutines.channels.Channel
import works.temper.quatavan.core.ServerEnvironmentProvider

/**
 * The VAT id "how it works" screen: its back arrow closes it, its request button opens the page
 * where a VAT id is requested (the server's sign-vat-form).
 */
class HowItWorksViewModel(val environment: ServerEnvironmentProvider) : ViewModel() {

    val events = Channel<HowItWorksEvent>(Channel.BUFFERED)

    fun onAction(action: HowItWorksAction) {
        events.trySend(
            when (action) {
                HowItWorksAction.Back -> HowItWorksEvent.Back
                HowItWorksAction.Sign -> RequestVatId(environment.baseUrl + "sign-vat-form")
            }
        )
    }
}
