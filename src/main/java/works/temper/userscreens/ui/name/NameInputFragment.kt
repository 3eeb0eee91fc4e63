package works.temper.userscreens.ui.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.feedback.watchers.OnboardingNavigationHandler
import app.feedback.watchers.OnboardingStepNavigation
import app.navigation.HomeDestination
import app.navigation.navigateTo
import com.github.michaelbull.result.Ok
import javax.inject.Inject
import kotlinx.coroutines.launch
import work.temper.navigation.params.HomeParams
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentNameInputBinding
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.base.collectOnboardingNavigation

/** Sign up's name step: creates the account with the email and password of the step before, then logs in. */
class NameInputFragment : UserScreenBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var flowManager: FlowManager

    private var binding: FragmentNameInputBinding? = null

    private val viewModelDelegate: NameInputViewModel by viewModels { viewModelFactory }

    override val screenName = "name_input"
    override val toolbarView: Toolbar? get() = binding?.viewToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(getViewModel()) {
            val email = requireArguments().getString(EMAIL)
            val password = requireArguments().getString(PASSWORD)
            // This runs on every fragment creation, including recreation, so the state's first two
            // fields are reset from the arguments each time.
            mutableState.value = mutableState.value.copy(email, password)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNameInputBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references once the view is gone; the binding!! uses are
        // only valid between onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()

        with(binding!!) {
            btnNext.setOnClickListener(CreateUserClickListener(this@NameInputFragment))
            etFirstName.doAfterTextChanged { onNameChanged() }
            etLastName.doAfterTextChanged { onNameChanged() }
        }

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it
            // returns, so the button is never touched after onDestroyView.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { uiState ->
                    binding!!.btnNext.isEnabled = !uiState.isLoading && uiState.isGivenNameValid && uiState.isFamilyNameValid
                }
            }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationSteps.collect { error ->
                    trackError(error.name)
                    Toast.makeText(requireContext(), R.string.error_graphql_problem, Toast.LENGTH_LONG).show()
                }
            }
        }
        owner.lifecycleScope.launch {
            owner.collectOnboardingNavigation(viewModel.navigationEvents, OnboardingNavigationHandler { event ->
                if (event is OnboardingStepNavigation) owner.lifecycleScope.launch { continueOnboarding() }
            })
        }
    }

    /** The account exists and is logged in: the flow manager opens the server's next missing step, or home when none is left. */
    private suspend fun continueOnboarding() {
        trackFinishedStep()
        if (flowManager.nextOnboardingStep() == Ok(false)) {
            val navController = NavHostFragment.findNavController(this)
            // The sign-up screens stand over the host's graph: they go before home opens. (Popped by
            // id: a pop without one would pop the host's graph instead.)
            with(parentFragmentManager) {
                if (backStackEntryCount > 0) popBackStack(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            navController.navigateTo(HomeDestination(HomeParams(null)))
        }
    }

    private fun onNameChanged() {
        val binding = binding ?: return
        val viewModel = getViewModel()
        val givenName = binding.etFirstName.text.toString().trim()
        val familyName = binding.etLastName.text.toString().trim()
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            givenName = givenName, familyName = familyName,
            isGivenNameValid = givenName.isNotEmpty(), isFamilyNameValid = familyName.isNotEmpty(),
        )
    }

    /**
     * viewModels() is lazy, so the view model is created when it is first read.
     */
    fun getViewModel() = viewModelDelegate

    companion object {
        private const val EMAIL = "email"
        private const val PASSWORD = "password"

        fun create(email: String, password: String) =
            NameInputFragment().apply { arguments = bundleOf(EMAIL to email, PASSWORD to password) }
    }
}
