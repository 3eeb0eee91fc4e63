/*
 * Sends a device push token to the backend under the android platform and reports the outcome as a
 * Boolean instead of throwing.
 */
package works.temper.quatavan.core.data.pushToken

import java.net.HttpURLConnection
import javax.inject.Inject
import works.temper.quatavan.core.legacymodels.request.PushTokenRequestModel
import works.temper.quatavan.core.legacymodels.response.CommonResponseModel
import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.quatavan.core.logging.UserScenario
import works.temper.quatavan.core.network.TemperApi

class NotificationTokenRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val logger: TemperLogger,
) {
    suspend fun sendPushToken(requestData: PushTokenRequestModel): Boolean {
        try {
            val response: CommonResponseModel = temperApi.sendNotificationToken("android", requestData)
            // Only status 200 or 201 in the response body counts as success; any other status
            // returns false without logging.
            return response.status == HttpURLConnection.HTTP_OK || response.status == HttpURLConnection.HTTP_CREATED
        } catch (e: Exception) {
            // Any exception from the call is logged as major for push notifications, then control
            // falls through to return false.
            logger.reportMajor(
                e,
                UserScenario.PUSH_NOTIFICATIONS,
                ErrorArea.INTEGRATION_WITH_BACKEND
            )
        }
        return false
    }
}
