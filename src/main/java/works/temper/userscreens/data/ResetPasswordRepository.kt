package works.temper.userscreens.data

import app.worker.api.WorkerApi
import app.data.resetpassword.ConfirmResetPasswordEmailRequest
import app.data.resetpassword.SetNewPasswordRequest
import works.temper.quatavan.core.network.ResponseExceptionHandler

class ResetPasswordRepository (val api: WorkerApi) {
    suspend fun requestResetPasswordLink(email: String) : Boolean {
        return try {
            api.requestPasswordResetLink(
                body = ConfirmResetPasswordEmailRequest(
                    email = email
                )
            ).a.g == 200
        } catch (e: ResponseExceptionHandler) {
            // Only a g of 400 is turned into false. Other failures propagate to the caller.
            if (e.response.g == 400) {
                false
            } else throw e
        }
    }

    /**
     * There is no catch here, so any failure propagates. A g other than 200 without an exception
     * returns false.
     */
    suspend fun setNewPassword(email: String, password: String, resetCode: String) : Boolean {
        val response = api.resetPassword(
            body = SetNewPasswordRequest(
                email = email,
                password = password,
                resetCode = resetCode
            )
        )
        return response.a.g == 200
    }
}
