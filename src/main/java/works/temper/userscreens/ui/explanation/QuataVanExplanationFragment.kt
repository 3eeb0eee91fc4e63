/*
 * Shows the agreement step of onboarding, where a checkbox gates the Continue button. Continue
 * asks the view model to proceed. Its loading stream shows a spinner on the button, and its
 * navigation events either advance the onboarding flow or open a URL outside the app. Region
 * settings are fetched in the background to give the view model the FAQ destination. Every
 * coroutine runs in the view lifecycle scope, so it only touches the binding while the view
 * exists.
 */
package works.temper.userscreens.ui.explanation

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.feedback.watchers.OnboardingNavigationHandler
import app.feedback.watchers.OnboardingStepNavigation
import app.quatavan.Insurances
import app.quatavan.QuataVanClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.userscreens.databinding.FragmentQuatavanExplanationBinding
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.base.collectOnboardingNavigation
import works.temper.userscreens.ui.base.continueOnboarding

/** The "life as a worker" onboarding step: the worker agrees to how work goes and continues. */
class QuataVanExplanationFragment : UserScreenBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var regionSettingsProvider: RegionSettingsProvider

    val viewModel: QuataVanExplanationViewModel by viewModels { viewModelFactory }

    override val screenName = "life_as_freeflexer"
    /**
     * Null-safe getter, so a caller asking for the toolbar gets null instead of a crash when no
     * view exists.
     */
    override val toolbarView: Toolbar? get() = _binding?.viewToolbar

    private var _binding: FragmentQuatavanExplanationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuatavanExplanationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any toggle, including unchecking, is reported to the view model as true.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->

            viewModel.setDidToggleCheckbox(true)
            binding.btnContinue.isEnabled = isChecked
        }
        binding.btnContinue.setOnClickListener {
            viewModel.onContinueClick()
        }
        // The FAQ opens the region's page on the workers' life, once the settings have named it.
        binding.btnOpenFaq.setOnClickListener(QuataVanClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            val settings = regionSettingsProvider.getRegionSettings()
            // Stays null when the settings name no FAQ overview; otherwise the URL is localized by
            // the settings before being stored.
            viewModel.destination = settings.externalResources.freeflexerFaqOverview?.let(settings::localizeUrl)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // button updates reach a hidden view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission, whatever its value, starts the spinner and disables Continue.
                viewModel.loading.collect {
                    binding.btnContinue.startLoading()
                    binding.btnContinue.isEnabled = false
                }
            }
        }
        // Marked seen: on to the next step.
        val flowManager = UserScreensGraph.get(requireContext()).flowManager
        viewLifecycleOwner.lifecycleScope.launch {
            // Stepping on goes through the flow manager; an Insurances event opens its URL with an
            // ACTION_VIEW intent.
            viewLifecycleOwner.collectOnboardingNavigation(viewModel.navigationEvents, OnboardingNavigationHandler { event ->
                when (event) {
                    is OnboardingStepNavigation -> viewLifecycleOwner.lifecycleScope.launch { continueOnboarding(flowManager) }
                    is Insurances -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy.
        _binding = null
    }

    companion object {
        fun create() = QuataVanExplanationFragment()
    }
}
