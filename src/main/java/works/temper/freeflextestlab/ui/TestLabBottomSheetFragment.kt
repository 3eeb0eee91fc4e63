/*
 * Shows the test-lab bottom sheet, which has a feature-flag override toggle with its flag list and
 * a test-mode switch that reveals the base URL, environment, reset and close controls. The view
 * model holds all state. onViewCreated wires each control to a view-model call and observes its
 * LiveData, and the render methods push each emitted value back into the widgets. Switch listeners
 * are detached before their checked state is set, so that rendering does not send the same value
 * back to the view model.
 */
package works.temper.freeflextestlab.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import testlab.TestLabClickListener
import works.temper.freeflextestlab.R
import works.temper.freeflextestlab.TestLabEnvironmentType
import works.temper.freeflextestlab.databinding.FragmentTestLabBottomSheetBinding
import works.temper.freeflextestlab.di.TestLabGraph
import works.temper.freeflextestlab.ui.activity.TestLabBottomSheetParent

/**
 * TestLab is a developer screen that allows to override feature flags and change base URL settings
 */
class TestLabBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "TestLabBottomSheetFragment"

        fun show(fragmentManager: FragmentManager) = TestLabBottomSheetFragment().show(fragmentManager, TAG)
    }

    /**
     * Assigned in onCreateView, so it can only be read from onCreateView onward.
     */
    lateinit var viewBinding: FragmentTestLabBottomSheetBinding

    /**
     * Built lazily by the TestLabGraph factory on first access, which needs the fragment attached
     * for requireContext.
     */
    val viewModel: TestLabViewModel by viewModels { TestLabGraph.viewModelFactory(requireContext()) }

    private val adapter = FeatureFlagsAdapter(FeatureFlagSwitchListener(this))

    /**
     * Views shown only in test mode. The list is lazy so that it is built on first render, after
     * viewBinding is assigned.
     */
    private val hiddenViews by lazy {
        listOf(
            viewBinding.baseUrlTextInputLayout,
            viewBinding.serverEnv,
            viewBinding.btnReset,
            viewBinding.btnCloseApp
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentTestLabBottomSheetBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_TestLab_Material3_BottomSheetDialog
    }

    /**
     * Tells the host activity that the sheet is closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? TestLabBottomSheetParent)?.onTestLabClosed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays hidden until featureFlagsMediator first emits.
        viewBinding.btnRestartApp.isVisible = false
        viewBinding.featureFlagsRecyclerView.adapter = adapter

        // Shown only while test mode is off, because renderOverrideBaseUrlSwitcherState hides it
        // otherwise.
        val baseUrl = viewModel.remoteConfig.baseUrl
        viewBinding.txtCurrentBaseUrl.setText(baseUrl)

        viewBinding.environmentSpinner.onItemSelectedListener =
            BuildTypeSpinnerAdapter(viewModel, viewBinding, viewModel::selectBuildType)
        viewBinding.btnRestartApp.setOnClickListener { RestartAppAfterChanges(this).run() }
        viewBinding.btnReset.setOnClickListener { ResetAllChangesAction(this).run() }
        viewBinding.btnCloseApp.setOnClickListener(TestLabClickListener(this, 0))
        // Saves on every edit, including the programmatic setText in
        // renderSelectedEnvironmentParams.
        viewBinding.baseUrlEditText.doAfterTextChanged { viewModel.saveCustomBaseUrl(it.toString()) }

        viewModel.shouldOverrideFlags.observe(this, ::renderOverrideFeatureFlagsState)
        // Each map entry is destructured into a key and value UI model, in the map's iteration
        // order.
        viewModel.featureFlags.observe(this) { flags ->
            adapter.setItems(flags.map { (key, value) -> FeatureFlagItemUiModel(key, value) })
        }
        viewModel.testModeEnabledLiveData.observe(this, ::renderOverrideBaseUrlSwitcherState)
        viewModel.buildTypeLiveData.observe(this, ::renderSelectedEnvironmentParams)
        // Any emission shows the restart button, and nothing here hides it again.
        viewModel.featureFlagsMediator.observe(this) {
            viewBinding.btnRestartApp.isVisible = true
        }
    }

    private fun renderOverrideFeatureFlagsState(selected: Boolean) {
        viewBinding.featureFlagsRecyclerView.isVisible = selected
        viewBinding.switchOverride.run {
            // With the listener detached, setting isChecked does not call
            // switchShouldOverrideFeatureFlagValues with the value just observed.
            setOnCheckedChangeListener(null)
            isChecked = selected
            setOnCheckedChangeListener { _, isChecked -> viewModel.switchShouldOverrideFeatureFlagValues(isChecked) }
        }
    }

    private fun renderOverrideBaseUrlSwitcherState(testModeEnabled: Boolean) {
        with(viewBinding.useTestConfigurationSwitch) {
            // Detached first because the listener writes to the same LiveData this method
            // observes.
            setOnCheckedChangeListener(null)
            isChecked = testModeEnabled
            setOnCheckedChangeListener { _, isChecked -> viewModel.testModeEnabledLiveData.value = isChecked }
        }
        viewBinding.txtCurrentBaseUrl.isVisible = testModeEnabled.not()
        hiddenViews.forEach { view ->
            view.isVisible = testModeEnabled
        }
    }

    private fun renderSelectedEnvironmentParams(selectedUrl: TestLabEnvironmentType) {
        val environments = requireContext().resources.getStringArray(R.array.server_env_array)
        // Stays -1 when no array entry equals the build type. For example, with entries [a, b, c]
        // and build type "b", the loop stops with selection 1.
        var selection = -1
        for ((index, environment) in environments.withIndex()) {
            if (environment == selectedUrl.buildType) {
                selection = index
                break
            }
        }
        // Only changes the selection when it differs, which avoids re-firing the spinner's
        // item-selected listener for the current item.
        if (viewBinding.environmentSpinner.selectedItemPosition != selection) {
            viewBinding.environmentSpinner.setSelection(selection)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // getSelectedCountry is called from the coroutine, and the URL resolved for that
            // country becomes the selected key.
            val regionSettings = viewModel.regionSettings.getSelectedCountry()
            val selectedKey = selectedUrl.getUrl(regionSettings)
            viewModel.selectedKey = selectedKey
            viewBinding.baseUrlEditText.setText(selectedKey)
            // The URL field is editable only for the Custom environment type.
            viewBinding.baseUrlTextInputLayout.isEnabled = selectedUrl is TestLabEnvironmentType.Custom
        }
    }
}
