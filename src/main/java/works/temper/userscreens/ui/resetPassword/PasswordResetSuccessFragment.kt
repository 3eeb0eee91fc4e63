/*
 * Shows the password-saved screen and hands its login and close buttons to
 * PasswordResetSuccessClickListener instances, told apart by index 0 and 1. onAttach injects
 * getStartedNavigator from UserScreensGraph, the binding is held from onCreateView to
 * onDestroyView, and create() builds the fragment with no arguments.
 */
package works.temper.userscreens.ui.resetPassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import resetpassword.PasswordResetSuccessClickListener
import works.temper.userscreens.databinding.FragmentPasswordResetSuccessBinding
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.getStarted.GetStartedNavigator

/** The new password is saved: back to the first screen to log in with it. */
class PasswordResetSuccessFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the listeners are wired in onViewCreated,
     * while it is still non-null.
     */
    var binding: FragmentPasswordResetSuccessBinding? = null

    @Inject
    lateinit var getStartedNavigator: GetStartedNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UserScreensGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPasswordResetSuccessBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnLogin.setOnClickListener(PasswordResetSuccessClickListener(this, 0))
        binding!!.btnClose.setOnClickListener(PasswordResetSuccessClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be freed while the fragment itself stays, for
        // example on the back stack.
        binding = null
    }


    companion object {
        fun create() = PasswordResetSuccessFragment()
    }
}
