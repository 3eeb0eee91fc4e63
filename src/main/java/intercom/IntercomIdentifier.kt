package intercom

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

/** Joins the support chat's visitor on this device to the registered worker. */
class IntercomIdentifier {
    /** Logging in the worker makes the chat merge [visitorId], its current visitor, into them. */
    fun linkIdentity(userId: String, @Suppress("UNUSED_PARAMETER") visitorId: String) {
        Intercom.client().loginIdentifiedUser(Registration.create().withUserId(userId))
    }
}
