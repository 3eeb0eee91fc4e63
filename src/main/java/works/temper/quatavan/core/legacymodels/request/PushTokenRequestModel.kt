/*
 * Request body that sends a device push token under the JSON key pushToken.
 */
package works.temper.quatavan.core.legacymodels.request

import com.google.gson.annotations.SerializedName

data class PushTokenRequestModel(@SerializedName("pushToken") val pushToken: String)
