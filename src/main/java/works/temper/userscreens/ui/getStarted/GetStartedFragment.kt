package works.temper.userscreens.ui.getStarted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.getstarted.flow.GetStartedClickListener
import app.getstarted.flow.GetStartedEventCollector
import app.getstarted.flow.TermsRequested
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.userscreens.ui.createPassword.CreatePasswordNavigator
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentGetStartedBinding
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.base.closeFlowScreens
import works.temper.userscreens.ui.countrySelection.CountrySelectionFragment
import works.temper.userscreens.ui.countrySelection.CountrySelectionMode
import works.temper.userscreens.ui.email.LoginEmailViewModel
import works.temper.userscreens.ui.email.LoginEmailViewModel.LoginEmailViewState
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

/**
 * The get-started screen: the first screen of a fresh install, where the user enters an email to
 * log in or sign up. The app's default region (the Netherlands) is shown until one is chosen.
 */
class GetStartedFragment : Fragment() {

    var binding: FragmentGetStartedBinding? = null

    val viewModel: GetStartedViewModel by viewModels { UserScreensGraph.get(requireContext()).viewModelFactory }
    private val loginEmailViewModel: LoginEmailViewModel by viewModels { UserScreensGraph.get(requireContext()).viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGetStartedBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.loginEmailText.doAfterTextChanged { viewModel.onEmailChanged(it.toString()) }
        binding.btnSubmitEmail.setOnClickListener {
            // As the onboarding flow's email step, the email is submitted for a magic link (the flow's next step).
            if (parentFragment !is NavHostFragment) loginEmailViewModel.postLoginEmail(binding.loginEmailText.text.toString().trim())
            else viewModel.onContinue(binding.loginEmailText.text.toString())
        }
        loginEmailViewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state is LoginEmailViewState.Loading) binding.btnSubmitEmail.startLoading() else binding.btnSubmitEmail.stopLoading()
            when (state) {
                // A MissingStep answer: the email has no worker account yet, so it signs up.
                is LoginEmailViewState.Loaded -> if (state.resultTypeName == "MissingStep") openCreatePassword(state.email)
                    else UserScreensGraph.get(requireContext()).navigateNextFlowUseCase.navigateOnboardingStep(NavigationFlowScreen.MagicLink(state.email))
                is LoginEmailViewState.Failed -> showError(state.error)
                else -> Unit
            }
        }
        // Continue as a guest: the home tabs (GetStartedClickEvent). As the flow's step, the flow's screens
        // go first, and get started in the host's graph goes on.
        view.findViewById<View>(R.id.btnContinueAsGuest)!!.setOnClickListener { button ->
            if (parentFragment is NavHostFragment) GetStartedClickListener(this, 0).onClick(button)
            else {
                val fragments = requireActivity().supportFragmentManager
                parentFragmentManager.closeFlowScreens()
                ((fragments.findFragmentById(R.id.nav_host) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment as? GetStartedFragment)
                    ?.let { GetStartedClickListener(it, 0).onClick(button) }
            }
        }
        binding.emailTermsAndConditions.setOnClickListener { viewModel.events.tryEmit(TermsRequested) }
        // Opened over another screen (a guest's feed or job page), the toolbar goes back to it (BackEvent).
        if (parentFragment is NavHostFragment && findNavController().previousBackStackEntry != null) {
            binding.viewToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            binding.viewToolbar.setNavigationOnClickListener(GetStartedClickListener(this, 1))
        }
        binding.changeCountryContainer.setOnClickListener {
            navController().navigate(R.id.country_selection, bundleOf(CountrySelectionFragment.MODE to CountrySelectionMode.CHANGE_COUNTRY.name))
        }
        if (parentFragment is NavHostFragment) findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(CountrySelectionFragment.RESULT_KEY)
            ?.observe(viewLifecycleOwner) { changed -> if (changed) viewModel.onCountryChanged() }

        // The screen's state, errors and events (a known email logs in, a new one signs up).
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect(GetStartedEventCollector(this@GetStartedFragment, 0)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.errors.collect(GetStartedEventCollector(this@GetStartedFragment, 1)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect(GetStartedEventCollector(this@GetStartedFragment, 2)) }
    }

    private fun showError(error: ErrorType) {
        val text = if (error == ErrorType.NO_INTERNET) R.string.no_network_error else R.string.alert_unknown_error_body
        Toast.makeText(requireContext(), getString(text), Toast.LENGTH_LONG).show()
    }

    internal fun openCreatePassword(email: String) =
        (requireContext().applicationContext as NavigatorProvider).get(CreatePasswordNavigator::class.java)
            ?.openCreatePasswordScreen(requireActivity(), email)

    /**
     * The host's graph. As the onboarding flow's email step, get started stands in place of the
     * graph (GetStartedFlowNavigator): the flow's screens go first, as when onboarding continues.
     */
    private fun navController(): NavController {
        if (parentFragment !is NavHostFragment) parentFragmentManager.closeFlowScreens()
        return requireActivity().findNavController(R.id.nav_host)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun create() = GetStartedFragment()
    }
}
