/*
 * Routes one callback value to the reset-password fragment by index: 0 handles the request result,
 * 1 toggles the confirm button's loading state, and any other index shows an error toast. The
 * param is cast to the type each index expects, so passing the wrong type throws
 * ClassCastException.
 */
package resetpassword

import android.widget.Toast
import app.http.FragmentNavigation
import work.temper.navigation.params.ResetPasswordParams
import works.temper.designsystem.xml.error.ErrorType
import works.temper.userscreens.ui.resetPassword.ConfirmResetPasswordFragment

class ConfirmResetPasswordCallback(
    val fragment: ConfirmResetPasswordFragment,
    val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (index) {
            0 -> onResetResult((param as Boolean))
            1 -> onSubmitting((param as Boolean))
            else -> onError((param as ErrorType?))
        }
    }

    private fun onResetResult(isSuccess:Boolean) {
        if (isSuccess) {
            // On success the email typed in etEmail is sent as ResetPasswordParams to the next
            // screen; binding!! throws if the fragment's view binding is already null.
            FragmentNavigation.getNavController(fragment).navigate(
                ResetPasswordFragmentToConfirmationAction(
                    ResetPasswordParams(fragment.binding!!.etEmail.text.toString())
                )
            )
        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(2132017570),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private fun onSubmitting(isSubmitting:Boolean) {
        if (isSubmitting) {
            fragment.binding!!.btnConfirm.startLoading()
        } else {
            fragment.binding!!.btnConfirm.stopLoading()
        }
    }

    private fun onError(error: ErrorType?) {
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(
                if (error == ErrorType.NETWORK_ERROR) {
                    2132017664
                } else {
                    2132019743
                }
            ),
            Toast.LENGTH_SHORT
        ).show()
    }
}
