/*
 * Renders the password-login screen from whatever flow an instance collects, with the
 * constructor's mode fixing how every emitted value is cast and handled. Mode 0 values are screen
 * states that drive the login button, the email field and the password error. Mode 1 values are
 * errors shown as a long toast. Any other mode treats values as login events that hide the
 * keyboard and may navigate. Each cast is unchecked, so a value of the wrong type for the mode
 * throws ClassCastException, and all UI work goes through the fragment's binding and context.
 */
package login

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import app.http.NavControllers
import app.navigation.NavActions
import app.navigation.NavigateToClientLoginErrorAction
import app.navigation.NavigateToResetPasswordAction
import app.textfield.KeyboardUtils
import app.textfield.TextInputHelper
import work.temper.navigation.params.ClientLoginErrorParams
import work.temper.navigation.params.ResetPasswordParams
import works.temper.designsystem.xml.error.ErrorType
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordFragment

/**
 * Collects the login screen's flows. [mode] selects what is collected:
 * 0 = [LoginWithPasswordState], 1 = [ErrorType], anything else = [LoginEvent].
 */
class LoginWithPasswordCollector(
    private val fragment: LoginWithPasswordFragment,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as LoginWithPasswordState
                // The button enters its loading display for a loading state and leaves it for any
                // other state.
                if (state.isLoading) {
                    fragment.binding!!.btnLogin.startLoading()
                } else {
                    fragment.binding!!.btnLogin.stopLoading()
                }
                // The keyboard is hidden on every loading state, not when loading ends.
                if (state.isLoading) {
                    KeyboardUtils.hideKeyboard(fragment)
                }
                // The button is enabled exactly when the password is validated, even while
                // loading.
                fragment.binding!!.btnLogin.isEnabled = state.passwordValidated
                TextInputHelper.setHighlighted(
                    fragment.binding!!.emailTextInput,
                    state.highlightError
                )
                // The field is rewritten on each emitted state, so it follows state.email.
                fragment.binding!!.etEmail.setText(state.email)
                // A false authFailed clears the error, so an incorrect-credentials message goes
                // away on the next state.
                if (state.authFailed) {
                    fragment.binding!!.passwordTextInput.error =
                        fragment.getString(R.string.enter_password_incorrect_credentials)
                } else {
                    fragment.binding!!.passwordTextInput.error = null
                }
            }
            1 -> {
                val type = value as ErrorType
                // NO_INTERNET gets its own string resource, and every other ErrorType shares a
                // second one.
                when (type) {
                    ErrorType.NO_INTERNET -> Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(2132017666),
                        Toast.LENGTH_LONG
                    ).show()
                    else -> Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(2132019743),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                val event = value as LoginEvent
                val activity = fragment.requireActivity()
                // The keyboard is hidden for every event, including events that match neither
                // branch below.
                KeyboardUtils.hideKeyboardInActivity(activity)
                // Both navigating events pass their email on in the destination's params, and any
                // other LoginEvent causes no navigation.
                when (event) {
                    is NavigateToResetPassword -> NavActions.navigate(
                        NavControllers.findNavController(fragment),
                        NavigateToResetPasswordAction(ResetPasswordParams(event.email))
                    )
                    is ClientLoginError -> NavActions.navigate(
                        NavControllers.findNavController(fragment),
                        NavigateToClientLoginErrorAction(ClientLoginErrorParams(event.email))
                    )
                }
            }
        }
    }
}
