package works.temper.freeflex.core.consents

import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The worker's consents, as the consent SDK keeps them and the consent banner changes them. */
class ConsentManager(consents: List<UsercentricsServiceConsent>) {

    private val consents = MutableStateFlow(consents)

    fun updateConsents(consents: List<UsercentricsServiceConsent>) {
        this.consents.value = consents
    }

    /** Whether [service] may collect data, now and at each change. */
    fun getConsentStatus(service: DataCollectingService): Flow<Boolean> =
        consents.map { given -> given.any { it.templateId == service.templateId && it.status } }.distinctUntilChanged()
}
