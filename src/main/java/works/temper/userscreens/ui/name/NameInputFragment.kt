package works.temper.userscreens.ui.name

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import databinding.PhoneNumberInputBinding
import kotlinx.coroutines.launch
import onboarding.BaseOnboardingFragment
import onboarding.NameInputFragmentArgs
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.textinput.TemperTextInputLayout

class NameInputFragment : BaseOnboardingFragment<NameInputViewModel>() {

    private var binding: PhoneNumberInputBinding? = null

    private val navArgs: NameInputFragmentArgs by navArgs()

    private val viewModelDelegate: NameInputViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            val email = navArgs.params.email
            val password = navArgs.params.password
            // This runs on every fragment creation, including recreation, so the state's first two
            // fields are reset from the navigation arguments each time.
            mutableState.value = mutableState.value.copy(email, password)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558502, container, false)
        // Look up every required child view; the first missing one is reported by its resource name.
        var missingId: Int
        // The do/while(false) lets any failed lookup break out to the error below, with missingId
        // still naming the view that was not found.
        do {
            missingId = 2131362043
            val createUserButton = ViewBindings.findChildViewById<LoadingButton>(view, missingId) ?: break
            missingId = 2131362341
            val emailInput = ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: break
            missingId = 2131362344
            val passwordInput = ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: break
            missingId = 2131362517
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: break
            missingId = 2131362618
            ViewBindings.findChildViewById<TemperTextInputLayout>(view, missingId) ?: break
            missingId = 2131362619
            ViewBindings.findChildViewById<TemperTextInputLayout>(view, missingId) ?: break
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            val root = view as LinearLayout
            missingId = 2131363326
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: break
            missingId = 2131363794
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: break
            binding = PhoneNumberInputBinding(root, createUserButton, emailInput, passwordInput, toolbar, 27)
            return root
        } while (false)
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references once the view is gone; the binding!! uses are
        // only valid between onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            createUserButton.setOnClickListener {
                viewModel.createAccountWithEmailAndPassword(
                    email = emailInput.text.toString(),
                    password = passwordInput.text.toString()
                )
            }
            emailInput.doAfterTextChanged { viewModel.onEmailChanged(it.toString()) }
            passwordInput.doAfterTextChanged { viewModel.onPasswordChanged(it.toString()) }

            // Only key events with KEYCODE_ENTER submit; a null event or any other key returns
            // false and leaves default handling in place, whatever actionId is.
            passwordInput.setOnEditorActionListener { _, actionId, event ->
                return@setOnEditorActionListener if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    viewModel.createAccountWithEmailAndPassword(
                        email = emailInput.text.toString(),
                        password = passwordInput.text.toString()
                    )
                    true
                } else false
            }

        }

        with(viewModel) {
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts when it
                // returns, so the button is never touched after onDestroyView.
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    state.collect { uiState ->
                        binding!!.createUserButton.setLoading(uiState.loading)
                    }
                }
            }
            val navigationOwner = viewLifecycleOwner
            navigationOwner.lifecycleScope.launch {
                navigationOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Navigation happens only while the view is STARTED.
                    navigationSteps.collect { step ->
                        findNavController().navigate(step)
                    }
                }
            }
        }
    }

    /**
     * viewModels() is lazy, so the view model is created when the base class first reads it.
     */
    override fun getViewModel() = viewModelDelegate

}
