package works.temper.jobapplication.ui.siret

import databinding.PhoneNumberInputBinding

import navigation.AvailableInsurancesCompanion
import app.textfield.KeyboardUtils
import views.ViewFinder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import kotlinx.coroutines.launch

import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.textinput.TemperTextInputLayout

class SiretNumberInputFragment : AvailableInsurancesCompanion() {

    private var binding: PhoneNumberInputBinding? = null
    /**
     * The lambda reads viewModel only when invoked, so declaring it before viewModel is fine.
     */
    private val navigationHandler: (String) -> Unit = { siret -> viewModel.submit(siret) }
    /**
     * Scoped to the parent fragment, so the parent and sibling fragments share this state;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: SiretViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val shouldInterceptBack: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558526, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131361984
        // Each view is looked up only after the previous one was found, and missingId is set just
        // before each lookup, so the exception names the first missing view.
        val button = ViewFinder.findChildViewById(view, 2131361984) as MaterialButton?
        if (button != null) {
            missingId = 2131362258
            // This view must exist but is not kept in the binding.
            if (ViewFinder.findChildViewById(view, 2131362258) as TextView? != null) {
                missingId = 2131362884
                val loadingButton = ViewFinder.findChildViewById(view, 2131362884) as LoadingButton?
                if (loadingButton != null) {
                    missingId = 2131363263
                    val input = ViewFinder.findChildViewById(view, 2131363263) as TextInputEditText?
                    if (input != null) {
                        missingId = 2131363266
                        val inputLayout = ViewFinder.findChildViewById(view, 2131363266) as TemperTextInputLayout?
                        if (inputLayout != null) {
                            missingId = 2131363445
                            if (ViewFinder.findChildViewById(view, 2131363445) as TextView? != null) {
                                // Throws ClassCastException if the inflated root is not a
                                // LinearLayout.
                                binding = PhoneNumberInputBinding(view as LinearLayout, button, loadingButton, input, inputLayout)
                                return requireBinding().root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Runs before super while the activity is still reachable, closing the keyboard opened in
        // onViewCreated.
        KeyboardUtils.hideKeyboard(requireActivity())
        super.onDestroyView()
        // Cleared after super so that requireBinding fails for any call made after the view is
        // gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().button.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requireBinding().loadingButton.setOnClickListener {
            // Text is sent as typed, even if empty.
            navigationHandler(requireBinding().input.text.toString())
        }

        val input = requireBinding().input
        val activity = requireActivity()
        // Get focus to the EditText
        input.requestFocus()
        // Open the keyboard
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            input,
            InputMethodManager.SHOW_IMPLICIT
        )

        viewModel.apply {
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    // Tied to the view lifecycle, so collection stops below STARTED, restarts on
                    // return, and ends with the view.
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        state
                            .collect { isInFlight ->
                                when (isInFlight) {
                                    true -> requireBinding().loadingButton.startLoading()
                                    false -> requireBinding().loadingButton.stopLoading()
                                }
                            }
                    }
                }
            }
        }
        viewModel.apply {
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        errors
                            .collect { error ->
                                requireBinding().inputLayout.error = error
                            }
                    }
                }
            }
        }
    }

    fun requireBinding(): PhoneNumberInputBinding = requireNotNull(binding)

}
