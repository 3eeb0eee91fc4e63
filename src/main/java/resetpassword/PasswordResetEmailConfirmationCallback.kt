/*
 * Feeds resend-email state to the confirmation fragment by index: 0 takes a Boolean loading flag,
 * any other index an ErrorType? shown as a toast.
 */
package resetpassword

import android.view.View
import android.widget.Toast
import works.temper.designsystem.xml.error.ErrorType
import works.temper.userscreens.ui.resetPassword.PasswordResetEmailConfirmationFragment

class PasswordResetEmailConfirmationCallback(
    val fragment: PasswordResetEmailConfirmationFragment,
    val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (index) {
            0 -> {
                if (param as Boolean) {
                    // While loading, the button goes INVISIBLE so it keeps its layout space;
                    // afterwards the progress view goes GONE and frees its space.
                    fragment.binding!!.resendEmailProgress.visibility = View.VISIBLE
                    fragment.binding!!.btnResendEmail.visibility = View.INVISIBLE
                } else {
                    fragment.binding!!.resendEmailProgress.visibility = View.GONE
                    fragment.binding!!.btnResendEmail.visibility = View.VISIBLE
                }
            }
            else -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(
                        if ((param as ErrorType?) == ErrorType.NETWORK_ERROR) {
                            2132017664
                        } else {
                            2132019743
                        }
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
