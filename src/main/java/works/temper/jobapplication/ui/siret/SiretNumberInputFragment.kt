/*
 * Shows a text field for a siret entry, focuses it and opens the soft keyboard, and passes the
 * typed text to a SiretViewModel shared with the parent fragment when next is tapped. Two
 * collectors, tied to the view lifecycle, mirror the view model's state flow onto the next
 * button's loading indicator and its errors flow onto the input layout. The binding exists only
 * between onCreateView and onDestroyView.
 */
package works.temper.jobapplication.ui.siret

import works.temper.quatavan.core.ext.hideKeyboard
import works.temper.shiftapplication.databinding.FragmentSiretNumberInputBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch


class SiretNumberInputFragment : Fragment() {

    /**
     * Cleared in onDestroyView so the fragment does not hold views after its view is gone.
     */
    private var binding: FragmentSiretNumberInputBinding? = null
    /**
     * The lambda reads viewModel only when it runs, on a click, so declaring it above viewModel is
     * fine.
     */
    private val navigationHandler: (String) -> Unit = { siret -> viewModel.submit(siret) }
    /**
     * Scoped to the parent fragment, so the parent and its other children see the same instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: SiretViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSiretNumberInputBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Closes the keyboard that onViewCreated opened, while the activity is still reachable.
        requireActivity().hideKeyboard()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requireBinding().nextButton.setOnClickListener {
            // The raw text goes to submit unchanged, with no trimming or checks here.
            navigationHandler(requireBinding().siretEditText.text.toString())
        }

        val input = requireBinding().siretEditText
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
                    // Collection stops below STARTED and restarts on return, and ends when the
                    // view lifecycle is destroyed.
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        state
                            .collect { isInFlight ->
                                when (isInFlight) {
                                    // A true value means a submit is in progress, so the button
                                    // shows loading.
                                    true -> requireBinding().nextButton.startLoading()
                                    false -> requireBinding().nextButton.stopLoading()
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
                                requireBinding().siretTextInputLayout.error = error
                            }
                    }
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException if called before onCreateView or after onDestroyView.
     */
    fun requireBinding(): FragmentSiretNumberInputBinding = requireNotNull(binding)

}
