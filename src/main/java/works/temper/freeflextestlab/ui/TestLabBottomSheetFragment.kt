package works.temper.freeflextestlab.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dispatch.ObserverWrapper
import app.flowmap.NavigationEventCollector
import app.navigation.PhoneNumberTextWatcher
import app.ui.listeners2.CheckedChangeListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.TestLabBottomSheetBinding
import kotlinx.coroutines.launch
import testlab.EnvironmentSpinnerListener
import testlab.FeatureFlagAdapter
import testlab.FragmentCallback
import testlab.HiltBottomSheetFragment
import testlab.TestLabClickListener
import network.CustomBaseUrl
import works.temper.freeflextestlab.R
import works.temper.freeflextestlab.TestLabEnvironmentType

/**
 * TestLab is a developer screen that allows to override feature flags and change base URL settings
 */
@AndroidEntryPoint
class TestLabBottomSheetFragment : HiltBottomSheetFragment() {

    lateinit var viewBinding: TestLabBottomSheetBinding

    val viewModel: TestLabViewModel by viewModels()

    private val adapter = FeatureFlagAdapter(FeatureFlagSwitchListener(this))

    /**
     * Lazy, so it must not be read before onCreateView assigns viewBinding; the list is built from
     * the first binding only.
     */
    private val hiddenViews by lazy {
        listOf(
            viewBinding.keyInputLayout,
            viewBinding.baseUrlText,
            viewBinding.resetAllChangesLayout,
            viewBinding.overrideBaseUrlLayout
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = TestLabBottomSheetBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_TestLab_Material3_BottomSheetDialog
    }

    /**
     * Calls super only; nothing else is done on dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.restoreDefaultFlagsButton.isVisible = false
        viewBinding.featureFlagsList.adapter = adapter

        val baseUrl = viewModel.remoteConfig.baseUrl
        viewBinding.baseUrlText.setText(baseUrl)

        viewBinding.environmentSpinner.onItemSelectedListener =
            EnvironmentSpinnerListener(viewModel, viewBinding, FragmentCallback(this, 2))
        viewBinding.restoreDefaultFlagsButton.setOnClickListener(ActionClickListener(this, 0))
        viewBinding.resetAllChangesLayout.setOnClickListener(ActionClickListener(this, 1))
        viewBinding.overrideBaseUrlLayout.setOnClickListener(TestLabClickListener(this, 0))
        viewBinding.keyInput.addTextChangedListener(PhoneNumberTextWatcher(this, 3))
        viewBinding.editSalesForceParamsButton.setOnClickListener(TestLabClickListener(this, 1))

        // Observers are tied to the fragment's lifecycle, so updates are delivered only while it
        // is at least STARTED.
        viewModel.shouldOverrideFlags.observe(this, ObserverWrapper(::renderOverrideFeatureFlagsState, 7))
        viewModel.featureFlags.observe(this, ObserverWrapper(FragmentCallback(this, 0), 7))
        viewModel.testModeEnabledLiveData.observe(this, ObserverWrapper(::renderOverrideBaseUrlSwitcherState, 7))
        viewModel.buildTypeLiveData.observe(this, ObserverWrapper(::renderSelectedEnvironmentParams, 7))
        viewModel.featureFlagsMediator.observe(this, ObserverWrapper(FragmentCallback(this, 1), 7))
        val salesForceParamsFlow = viewModel.salesForceParams
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from scratch on the
            // next start, and ends when the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                salesForceParamsFlow.collect(NavigationEventCollector(this@TestLabBottomSheetFragment, 26))
            }
        }
    }

    /**
     * The listener is detached while isChecked is set, so the programmatic update doesn't fire it
     * and echo the value back into the view model.
     */
    private fun renderOverrideFeatureFlagsState(selected: Boolean) {
        viewBinding.featureFlagsList.isVisible = selected
        viewBinding.overrideFeatureFlagsSwitch.run {
            setOnCheckedChangeListener(null)
            isChecked = selected
            setOnCheckedChangeListener(OverrideFlagsSwitchListener(this@TestLabBottomSheetFragment))
        }
    }

    /**
     * Same detach-set-reattach order as the feature-flag switch, for the same reason. Test mode
     * shows the override views and hides the plain base URL text.
     */
    private fun renderOverrideBaseUrlSwitcherState(testModeEnabled: Boolean) {
        with(viewBinding.overrideBaseUrlSwitch) {
            setOnCheckedChangeListener(null)
            isChecked = testModeEnabled
            setOnCheckedChangeListener(CheckedChangeListener(this@TestLabBottomSheetFragment, 6))
        }
        viewBinding.baseUrlText.isVisible = testModeEnabled.not()
        hiddenViews.forEach { view ->
            view.isVisible = testModeEnabled
        }
    }

    private fun renderSelectedEnvironmentParams(selectedUrl: TestLabEnvironmentType) {
        val environments = requireContext().resources.getStringArray(R.array.server_environment_entries)
        // Stays -1 when the base URL matches no entry in server_environment_entries.
        var selection = -1
        for ((index, environment) in environments.withIndex()) {
            if (environment == selectedUrl.baseUrl) {
                selection = index
                break
            }
        }
        // Only moves the spinner when its position actually differs.
        if (viewBinding.environmentSpinner.selectedItemPosition != selection) {
            viewBinding.environmentSpinner.setSelection(selection)
        }
        // Runs in the view's scope, so it is cancelled if the view is destroyed before the country
        // lookup returns. The key field is editable only for a custom base URL.
        viewLifecycleOwner.lifecycleScope.launch {
            val regionSettings = viewModel.regionSettings.currentCountry()
            val selectedKey = selectedUrl.keyFor(regionSettings)
            viewModel.selectedKey = selectedKey
            viewBinding.keyInput.setText(selectedKey)
            viewBinding.keyInputLayout.isEnabled = selectedUrl is CustomBaseUrl
        }
    }
}
