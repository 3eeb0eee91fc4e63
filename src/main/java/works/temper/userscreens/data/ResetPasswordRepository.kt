package works.temper.userscreens.data

import works.temper.quatavan.core.data.resetpassword.ConfirmResetPasswordEmailRequest
import works.temper.quatavan.core.data.resetpassword.SetNewPasswordRequest
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.quatavan.core.network.TemperApi

class ResetPasswordRepository (val api: TemperApi) {
    suspend fun requestResetPasswordLink(email: String?) : Boolean {
        return try {
            api.requestResetPasswordLink(
                request = ConfirmResetPasswordEmailRequest(
                    email = email.orEmpty()
                )
            ).code() == 200
        } catch (e: ResponseExceptionHandler) {
            // Only a code of 400 is turned into false. Other failures propagate to the caller.
            if (e.response.code == 400) {
                false
            } else throw e
        }
    }

    /**
     * There is no catch here, so any failure propagates. A code other than 200 without an exception
     * returns false.
     */
    suspend fun setNewPassword(email: String?, password: String?, resetCode: String?) : Boolean {
        val response = api.setNewPasswordLink(
            request = SetNewPasswordRequest(
                email = email.orEmpty(),
                password = password.orEmpty(),
                token = resetCode.orEmpty()
            )
        )
        return response.code() == 200
    }
}
