/*
 * Registers a client with the Intercom SDK and sets their name, using the shared Intercom.client()
 * instance for both calls.
 */
package works.temper.userscreens.domain

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

import javax.inject.Inject

internal class UpdateIntercomUserUseCase @Inject constructor(
) {

    internal operator fun invoke(clientId: String, clientFullName: String) {
        val attributes = UserAttributes.Builder()
            .withName(clientFullName)
            .build()

        // Logging in before updateUser ties the name attribute to this identified user.
        Intercom.client().loginIdentifiedUser(
            registration = Registration.create().withUserId(clientId)
        )
        Intercom.client().updateUser(attributes)

    }
}
