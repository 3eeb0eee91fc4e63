/*
 * Runs the reset-password requests in viewModelScope through one helper, submit, which raises a
 * progress flag, calls a use case and lowers the flag however the call ends. Requesting a link and
 * setting a password share isSubmitting and post their use case's result. Resending has its own
 * isResending flag and keeps no result.
 */
package works.temper.userscreens.ui.resetPassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.userscreens.domain.PostConfirmResetPasswordEmailUseCase
import works.temper.userscreens.domain.PostSetNewPasswordUseCase

/**
 * Shared by the reset-password screens: asking for a reset link (and resending it from the
 * confirmation screen), and setting the new password with the link's token. The screens observe
 * the results with ConfirmResetPasswordCallback, PasswordResetEmailConfirmationCallback and
 * SetNewPasswordCallback.
 */
class ResetPasswordViewModel @Inject constructor(
    private val postConfirmResetPasswordEmailUseCase: PostConfirmResetPasswordEmailUseCase,
    private val postSetNewPasswordUseCase: PostSetNewPasswordUseCase,
) : ViewModel() {

    val resetLinkRequested = MutableLiveData<Boolean>()
    val newPasswordSaved = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData(false)
    val isResending = MutableLiveData(false)
    /**
     * Only written on an IOException and never cleared here, so it keeps the last error for as
     * long as the view model lives.
     */
    val error = MutableLiveData<ErrorType?>()

    fun requestResetLink(email: String) = submit(isSubmitting) {
        resetLinkRequested.postValue(postConfirmResetPasswordEmailUseCase(email))
    }

    fun resendResetLink(email: String) = submit(isResending) {
        postConfirmResetPasswordEmailUseCase(email)
    }

    fun setNewPassword(email: String, password: String, token: String) = submit(isSubmitting) {
        newPasswordSaved.postValue(postSetNewPasswordUseCase(email, password, token))
    }

    /**
     * The flag is set with setValue, so submit must be called on the main thread; the postValue in
     * finally works from any thread.
     */
    private fun submit(progress: MutableLiveData<Boolean>, call: suspend () -> Unit) {
        progress.value = true
        viewModelScope.launch {
            try {
                call()
            } catch (e: IOException) {
                // For example, an IOException that is also a ResponseExceptionHandler yields
                // GENERIC, and a plain socket timeout yields NETWORK_ERROR; other exception types
                // are not caught here.
                error.postValue(if (e is ResponseExceptionHandler) ErrorType.GENERIC else ErrorType.NETWORK_ERROR)
            } finally {
                progress.postValue(false)
            }
        }
    }
}
