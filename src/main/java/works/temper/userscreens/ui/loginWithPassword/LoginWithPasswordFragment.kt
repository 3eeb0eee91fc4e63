/*
 * Binds the password login screen to LoginWithPasswordViewModel. The email from the navigation
 * arguments is passed to the view model and shown in the email field. Password edits, the login
 * button and the reset link all call into the view model. Its state, errors and events are each
 * collected by LoginWithPasswordCollector in its own mode. Once loggedIn emits, continueOnboarding
 * takes over with the graph's flow manager.
 */
package works.temper.userscreens.ui.loginWithPassword

import work.temper.navigation.params.LogInParams
import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import login.LoginWithPasswordCollector
import login.LoginWithPasswordFragmentArgs
import works.temper.userscreens.databinding.FragmentLoginWithPasswordBinding
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.base.continueOnboarding

/**
 * Logs in with the email from get started and a password, then goes on as a finished onboarding step
 * does (the server's missing step, else home); a client's account is sent to its error screen.
 */
class LoginWithPasswordFragment : Fragment() {

    var binding: FragmentLoginWithPasswordBinding? = null

    private val viewModel: LoginWithPasswordViewModel by viewModels { UserScreensGraph.get(requireContext()).viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLoginWithPasswordBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read under the "params" key, which is the key newInstance uses for LogInParams.
        val params = LoginWithPasswordFragmentArgs.fromBundle(requireArguments()).params
        // Must happen before login or onForgotPassword, which read the email from state. It runs
        // again each time the view is created.
        viewModel.setEmail(params.email)
        val binding = binding!!
        binding.etEmail.setText(params.email)
        binding.etPassword.doAfterTextChanged { viewModel.onPasswordChanged(it.toString()) }
        // The password is sent as typed; unlike the email on the reset screen, it isn't trimmed.
        binding.btnLogin.setOnClickListener { viewModel.login(binding.etPassword.text.toString()) }
        binding.loginResetPassword.setOnClickListener { viewModel.onForgotPassword() }

        // Each collection is tied to the view's lifecycle, so it stops in onDestroyView and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect(LoginWithPasswordCollector(this@LoginWithPasswordFragment, 0)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.errors.collect(LoginWithPasswordCollector(this@LoginWithPasswordFragment, 1)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect(LoginWithPasswordCollector(this@LoginWithPasswordFragment, 2)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // loggedIn is read from a channel, so the Unit is taken once and is not replayed to a
            // view created later.
            viewModel.loggedIn.collect { continueOnboarding(UserScreensGraph.get(requireContext()).flowManager) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views while it sits on the back stack without one.
        binding = null
    }


    companion object {
        /** The screen for [email], with the arguments the main graph's log-in destination gives it. */
        fun newInstance(email: String) = LoginWithPasswordFragment().apply { arguments = bundleOf("params" to LogInParams(email)) }
    }
}
