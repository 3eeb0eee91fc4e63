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
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.getstarted.flow.MessageEvent
import app.getstarted.flow.ValueEvent
import app.navigation.LogInDestination
import app.navigation.navigateTo
import kotlinx.coroutines.launch
import work.temper.navigation.params.LogInParams
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.userscreens.ui.createPassword.CreatePasswordNavigator
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentGetStartedBinding
import works.temper.userscreens.di.UserScreensGraph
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

    private val viewModel: GetStartedViewModel by viewModels { UserScreensGraph.get(requireContext()).viewModelFactory }
    private val loginEmailViewModel: LoginEmailViewModel by viewModels { UserScreensGraph.get(requireContext()).viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGetStartedBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.emailTermsAndConditions.text = getString(
            R.string.disclaimer_digibeter_terms_prefix,
            getString(R.string.disclaimer_netherlands_suffix)
        )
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
        binding.changeCountryContainer.setOnClickListener {
            navController().navigate(R.id.country_selection, bundleOf(CountrySelectionFragment.MODE to CountrySelectionMode.CHANGE_COUNTRY.name))
        }
        if (parentFragment is NavHostFragment) findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(CountrySelectionFragment.RESULT_KEY)
            ?.observe(viewLifecycleOwner) { changed -> if (changed) viewModel.onCountryChanged() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                val views = this@GetStartedFragment.binding ?: return@collect
                if (state.isLoading) views.btnSubmitEmail.startLoading() else views.btnSubmitEmail.stopLoading()
                views.btnSubmitEmail.isEnabled = state.emailValidated
                when (state.selectedCountry) {
                    SupportedCountry.UK -> R.string.country_uk to R.drawable.uk_flag_rectangle
                    SupportedCountry.FRANCE -> R.string.country_france to R.drawable.france_flag_rectangle
                    else -> R.string.country_netherlands to R.drawable.netherlands_flag_rectangle
                }.let { (name, flag) ->
                    views.txtSelectedCountry.setText(name)
                    views.imgCountryFlag.setImageResource(flag)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errors.collect(::showError)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                // A known email logs in (MessageEvent); a new one signs up (ValueEvent), from the password step.
                when (event) {
                    is MessageEvent -> navController().navigateTo(LogInDestination(LogInParams(event.message)))
                    is ValueEvent -> openCreatePassword(event.value)
                }
            }
        }
    }

    private fun showError(error: ErrorType) {
        val text = if (error == ErrorType.NO_INTERNET) R.string.no_network_error else R.string.alert_unknown_error_body
        Toast.makeText(requireContext(), getString(text), Toast.LENGTH_LONG).show()
    }

    private fun openCreatePassword(email: String) =
        (requireContext().applicationContext as NavigatorProvider).get(CreatePasswordNavigator::class.java)
            ?.openCreatePasswordScreen(requireActivity(), email)

    /**
     * The host's graph. As the onboarding flow's email step, get started stands in place of the
     * graph (GetStartedFlowNavigator): the flow's screens go first, as when onboarding continues.
     */
    private fun navController(): NavController {
        val fragments = parentFragmentManager
        if (parentFragment !is NavHostFragment && fragments.backStackEntryCount > 0) {
            fragments.popBackStackImmediate(fragments.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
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
