/*
 * Pushes the current user's identity and attributes to the Intercom SDK.
 * registerAndUpdateIntercomUser logs the user in by id before sending their name.
 * updateIntercomUserWithCustomProperties sends any key-value attributes. Both updates report
 * through one shared callback that only logs the result with Timber, and the constants are keys
 * for app-review custom attributes.
 */
package works.temper.temperAndroid.intercom

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import timber.log.Timber

object IntercomActions {

    private class IntercomStatusCallbackImp : IntercomStatusCallback {
        override fun onSuccess() {
            Timber.d("Intercom Update Success!")
        }

        override fun onFailure(intercomError: IntercomError) {
            Timber.e(intercomError.errorMessage)
        }
    }

    /**
     * Built on first use and then reused by every update call in this object.
     */
    private val intercomStatusCallback: IntercomStatusCallback by lazy { IntercomStatusCallbackImp() }

    fun registerAndUpdateIntercomUser(userId: String?, fullName: String?) {
        // If either value is null or empty, nothing is sent at all: no login and no name update.
        if (!userId.isNullOrEmpty() && !fullName.isNullOrEmpty()) {
            val userAttributes = UserAttributes.Builder()
                .withName(fullName)
                .build()

            Intercom.client().loginIdentifiedUser(
                Registration.create()
                    .withUserId(userId)
            )

            Intercom.client().updateUser(
                userAttributes,
                intercomStatusCallback
            )
        }
    }

    fun updateIntercomUserWithCustomProperties(customProperties: HashMap<String, Any>) {
        val userAttributeBuilder = UserAttributes.Builder()
        // An empty map skips the loop but still sends an update with no attributes.
        for (property in customProperties) {
            userAttributeBuilder.withCustomAttribute(property.key, property.value)
        }

        Intercom.client()
            .updateUser(userAttributeBuilder.build(), intercomStatusCallback)
    }

    const val CUSTOM_KEY_SAD = "app_review_clicked_sad_face"
    const val CUSTOM_KEY_HAPPY = "app_review_clicked_happy_face"
    const val CUSTOM_KEY_ACTION_TIME = "app_review_action_taken_at"
}
