// Stand-in for the feedback SDK's handler of empty page messages (not served): logs them.
package responses

import logging.SdkLogger

class EmptyResponseHandler private constructor() {
    fun logEmtpyRequest() {
        SdkLogger.logError("JS response: empty message")
    }

    companion object {
        val instance = EmptyResponseHandler()
    }
}
