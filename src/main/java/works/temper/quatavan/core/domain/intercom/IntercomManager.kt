/*
 * Keeps the Intercom session in step with the user's data-collection consent for the Intercom
 * service. While consent is granted, it links the stored registered user id to the saved Intercom
 * visitor id. When consent is withdrawn, it logs out of Intercom and starts an unidentified
 * session instead.
 */
package works.temper.quatavan.core.domain.intercom

import android.app.Application
import android.content.SharedPreferences
import intercom.IntercomIdentifier
import io.intercom.android.sdk.Intercom
import keys.PreferenceKeys
import kotlinx.coroutines.flow.collectLatest
import works.temper.freeflex.core.consents.ConsentManager
import works.temper.freeflex.core.consents.DataCollectingService
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository

class IntercomManager(
    private val consentManager: ConsentManager,
    private val intercomIdentifier: IntercomIdentifier,
    private val preferences: UserPreferencesRepository,
    private val sharedPreferences: SharedPreferences,
    private val context: Application
) {
    private suspend fun enableIntercomDataCollection() {
        val registeredUserId = preferences.getUserId()
        val visitorId =
            sharedPreferences.getString(PreferenceKeys.INTERCOM_USER_KEY, null)

        // Linking needs both ids. If either has not been stored yet, nothing happens.
        if (registeredUserId != null && visitorId != null) {
            intercomIdentifier.linkIdentity(registeredUserId, visitorId)
        }
    }

    suspend fun init() {
        // This suspends for as long as the consent flow emits. A new consent value cancels any
        // linking that is still running for the previous one.
        consentManager.getConsentStatus(DataCollectingService.INTERCOM).collectLatest { permitted ->
            if (permitted) {
                enableIntercomDataCollection()
            } else {
                Intercom.client().logout()
                Intercom.client().loginUnidentifiedUser()
            }
        }
    }
}
