/*
 * Shows the phone-number step of onboarding. The fragment builds its view binding by hand, then
 * wires the submit button, the toolbar back arrow and a text watcher, and fills the input's helper
 * text with an example for the user's country. Submitting passes the typed text to
 * PhoneNumberInputViewModel through SubmitClickListener. The fragment then mirrors the model's
 * uiState onto the button and input, and moves the onboarding flow on when the model emits a step
 * navigation event. The binding exists only between onCreateView and onDestroyView.
 */
package works.temper.userscreens.ui.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import android.widget.Toast
import app.feedback.watchers.OnboardingNavigationHandler
import app.feedback.watchers.OnboardingStepNavigation
import androidx.lifecycle.lifecycleScope
import bindings.PhoneNumberInputBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject
import kotlinx.coroutines.launch
import onboarding.CertificatesOverviewUiState
import onboarding.Insurances
import onboarding.Loading
import androidx.viewbinding.ViewBindings as ChildViewFinder
import app.navigation.PhoneNumberTextWatcher
import works.temper.quatavan.core.SupportedCountry
import works.temper.designsystem.xml.error.ErrorType
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.base.collectOnboardingNavigation
import works.temper.userscreens.ui.base.continueOnboarding
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.textinput.TemperTextInputLayout
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.userscreens.R

class PhoneNumberInputFragment : UserScreenBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads below and in
     * SubmitClickListener throw if they run outside that window.
     */
    var binding: PhoneNumberInputBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var regionSettingsProvider: RegionSettingsProvider

    override val screenName = "phone_number"
    /**
     * Null before the view is created and after it is destroyed, because it reads through binding.
     */
    override val toolbarView: Toolbar? get() = binding?.toolbar as Toolbar?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_phone_number_input, container, false)
        // The id of the last lookup is kept so that a missing view can be reported by name.
        var id = R.id.continue_button
        // The lookups nest so that the first missing child stops the chain; if only the toolbar is
        // absent, id ends as R.id.toolbar and the exception message names that view.
        val button = ChildViewFinder.findChildViewById<LoadingButton>(view, id)
        if (button != null) {
            id = R.id.edit_text_phone_number
            val text = ChildViewFinder.findChildViewById<TextInputEditText>(view, id)
            if (text != null) {
                id = R.id.headline
                // The headline and subtitle are only checked for presence; they are not kept in
                // the binding.
                if (ChildViewFinder.findChildViewById<MaterialTextView>(view, id) != null) {
                    id = R.id.phone_number_input_layout
                    val layout = ChildViewFinder.findChildViewById<TemperTextInputLayout>(view, id)
                    if (layout != null) {
                        id = R.id.subtitle
                        if (ChildViewFinder.findChildViewById<MaterialTextView>(view, id) != null) {
                            id = R.id.toolbar
                            val toolbar = ChildViewFinder.findChildViewById<Toolbar>(view, id)
                            if (toolbar != null) {
                                // The cast assumes the inflated layout's root is a LinearLayout;
                                // any other root throws ClassCastException here.
                                val root = view as LinearLayout
                                binding = PhoneNumberInputBinding(root, button, text, layout, toolbar, 29)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.button as LoadingButton).setOnClickListener(SubmitClickListener(this))
        (binding!!.toolbar as Toolbar).setNavigationOnClickListener { onNavigationBackPress() }
        (binding!!.text as TextInputEditText).addTextChangedListener(
            PhoneNumberTextWatcher(
                this,
                5
            )
        )

        // getPhoneNumberExample suspends while it reads the region settings, so the helper text is
        // set in a coroutine tied to the view's lifecycle, which is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            (binding!!.layout as TemperTextInputLayout).helperText =
                getString(
                    getPhoneNumberExample()
                )
        }

        // Observation stops when the view is destroyed; any uiState value that is not one of these
        // three types is ignored.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                Loading -> setLoading(true)
                is Insurances -> {
                    (binding!!.button as LoadingButton).isEnabled = state.isValid
                    (binding!!.layout as TemperTextInputLayout).isErrorEnabled = false
                    setLoading(false)
                }
                is CertificatesOverviewUiState -> {
                    // Only GRAPHQL_ERROR states get a message resource from the view model, so
                    // messageRes!! is read only here; a NO_INTERNET state, whose message is null,
                    // takes the toast branch instead.
                    if (state.type == ErrorType.GRAPHQL_ERROR) {
                        (binding!!.layout as TemperTextInputLayout).error = getString(state.messageRes!!)
                    } else {
                        Toast.makeText(context, R.string.error_graphql_problem, Toast.LENGTH_LONG).show()
                    }
                    setLoading(false)
                }
            }
        }
        // The number is saved: on to the next step.
        val flowManager = UserScreensGraph.get(requireContext()).flowManager
        // Only OnboardingStepNavigation events continue the flow, and other events are dropped;
        // flowManager is read once each time the view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.collectOnboardingNavigation(viewModel.navigationEvents, OnboardingNavigationHandler { event ->
                if (event is OnboardingStepNavigation) viewLifecycleOwner.lifecycleScope.launch { continueOnboarding(flowManager) }
            })
        }
    }

    /**
     * The when is used as a value, so it must cover every SupportedCountry, and adding a country
     * needs a branch here.
     */
    private suspend fun getPhoneNumberExample(): Int =
        when (regionSettingsProvider.getRegionSettings().getCountry()) {
            SupportedCountry.UK -> R.string.phone_number_input_placeholder_uk
            SupportedCountry.NETHERLANDS -> R.string.phone_number_input_placeholder_nl
            SupportedCountry.FRANCE -> R.string.phone_number_input_placeholder_fr
        }

    /**
     * Created lazily on first read, in onViewCreated or on a click; viewModelFactory must be
     * injected by then, or reading the lateinit property throws.
     */
    val viewModel: PhoneNumberInputViewModel by viewModels { viewModelFactory }

    /**
     * Clickability is switched along with the spinner so that taps during a pending request do not
     * call updatePhoneNumber again.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            (binding!!.button as LoadingButton).startLoading()
            (binding!!.button as LoadingButton).isClickable = false
        } else {
            (binding!!.button as LoadingButton).stopLoading()
            (binding!!.button as LoadingButton).isClickable = true
        }
    }
}
