/*
 * Dispatches set-new-password events to the fragment by index: 0 takes the Boolean result, 1 the
 * Boolean submitting flag, and any other index an ErrorType? for a toast.
 */
package resetpassword

import android.widget.Toast
import app.http.FragmentNavigation
import app.textfield.KeyboardUtils
import app.navigation.NavActions
import work.temper.navigation.Transition
import works.temper.designsystem.xml.error.ErrorType
import works.temper.userscreens.ui.resetPassword.SetNewPasswordFragment

class SetNewPasswordCallback(
    val fragment: SetNewPasswordFragment,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (index) {
            0 -> {
                if (param as Boolean) {
                    // The keyboard is hidden before navigating away; NavActions gets two fixed
                    // ids, a bottom-to-up transition and a true flag.
                    KeyboardUtils.hideKeyboard(fragment)
                    NavActions.navigateWithTransition(
                        FragmentNavigation.getNavController(fragment),
                        2131363205,
                        Transition.BOTTOM_TO_UP,
                        2131363204,
                        true
                    )
                } else {
                    // A false result shows the same general message the error branch uses for
                    // non-network errors.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(2132019743),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                if (param as Boolean) {
                    // binding!! throws if the view is destroyed before the flag arrives.
                    fragment.binding!!.btnConfirm.startLoading()
                } else {
                    fragment.binding!!.btnConfirm.stopLoading()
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
