package works.temper.userscreens.ui.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bindings.PhoneNumberInputBinding
import callbacks.CallbackDispatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.ixsafen.android.sdk.capture.ui.camera.selfie.a_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import observers.LiveDataObserver
import onboarding.BaseOnboardingFragment
import views.ChildViewFinder
import app.navigation.PhoneNumberTextWatcher
import works.temper.core.country.SupportedCountry
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.textinput.TemperTextInputLayout
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.userscreens.R

/**
 * Collects the phone number. The binding is usable only between onCreateView and onDestroyView,
 * and every binding!! below relies on that.
 */
class PhoneNumberInputFragment : BaseOnboardingFragment<PhoneNumberInputViewModel>() {

    var binding: PhoneNumberInputBinding? = null

    @Inject
    lateinit var regionSettingsProvider: RegionSettingsProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_phone_number_input, container, false)
        // The id of the last lookup is kept so that a missing view can be reported by name.
        var id = R.id.continue_button
        val button = ChildViewFinder.findChildViewById<LoadingButton>(view, id)
        if (button != null) {
            id = R.id.edit_text_phone_number
            val text = ChildViewFinder.findChildViewById<TextInputEditText>(view, id)
            if (text != null) {
                id = R.id.headline
                if (ChildViewFinder.findChildViewById<MaterialTextView>(view, id) != null) {
                    id = R.id.phone_number_input_layout
                    val layout = ChildViewFinder.findChildViewById<TemperTextInputLayout>(view, id)
                    if (layout != null) {
                        id = R.id.subtitle
                        if (ChildViewFinder.findChildViewById<MaterialTextView>(view, id) != null) {
                            id = R.id.toolbar
                            val toolbar = ChildViewFinder.findChildViewById<Toolbar>(view, id)
                            if (toolbar != null) {
                                // The layout root is cast to LinearLayout; a different root type
                                // throws ClassCastException here.
                                val root = view as LinearLayout
                                binding = PhoneNumberInputBinding(root, button, text, layout, toolbar, 29)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the lookups after the missing view never
        // run.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the views here means any later binding!! access, such as setLoading after this
        // point, throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.button as LoadingButton).setOnClickListener(SubmitClickListener(this))
        (binding!!.toolbar as Toolbar).setNavigationOnClickListener(
            a_2(
                this,
                14
            )
        )
        (binding!!.text as TextInputEditText).addTextChangedListener(
            PhoneNumberTextWatcher(
                this,
                5
            )
        )

        // The region lookup suspends, so it runs in the view's lifecycle scope and is cancelled if
        // the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            (binding!!.layout as TemperTextInputLayout).helperText =
                getString(
                    getPhoneNumberExample()
                )
        }

        viewModel.uiState.observe(viewLifecycleOwner, LiveDataObserver(CallbackDispatcher(this, 11), 6))
    }

    /**
     * Used as an expression, so every SupportedCountry must be covered. A new country will not
     * compile until it has a placeholder string here.
     */
    private suspend fun getPhoneNumberExample(): Int =
        when (regionSettingsProvider.getRegionSettings().getCountry()) {
            SupportedCountry.UK -> R.string.phone_number_input_placeholder_uk
            SupportedCountry.NETHERLANDS -> R.string.phone_number_input_placeholder_nl
            SupportedCountry.FRANCE -> R.string.phone_number_input_placeholder_fr
        }

    override val viewModel: PhoneNumberInputViewModel by viewModels()

    /**
     * Clicks are blocked while loading so the number cannot be submitted again mid-request. They
     * are re-enabled when loading stops.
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
