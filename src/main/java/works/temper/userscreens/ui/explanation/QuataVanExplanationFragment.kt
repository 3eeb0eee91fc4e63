package works.temper.userscreens.ui.explanation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import databinding.ShiftDetailBinding
import kotlinx.coroutines.launch
import app.quatavan.BaseOnboardingFragment
import views.ViewLookup
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.userscreens.R

class QuataVanExplanationFragment : BaseOnboardingFragment<QuataVanExplanationViewModel>() {

    override val viewModel: QuataVanExplanationViewModel by viewModels()

    private var _binding: ShiftDetailBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false so the fragment container attaches the view; passing container
        // only supplies layout params.
        val view = inflater.inflate(2131558490, container, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        var id = 2131361928
        val messageTitle = ViewLookup.findChildViewById(view, id) as TextView?
        if (messageTitle != null) {
            id = 2131361929
            val messageMsg = ViewLookup.findChildViewById(view, id) as TextView?
            if (messageMsg != null) {
                id = 2131362028
                val loadingButton = ViewLookup.findChildViewById(view, id) as LoadingButton?
                if (loadingButton != null) {
                    id = 2131362046
                    val button = ViewLookup.findChildViewById(view, id) as MaterialButton?
                    if (button != null) {
                        id = 2131362103
                        val checkbox = ViewLookup.findChildViewById(view, id) as MaterialCheckBox?
                        if (checkbox != null) {
                            id = 2131362521
                            val listOfImportantItems = ViewLookup.findChildViewById(view, id) as MaterialTextView?
                            if (listOfImportantItems != null) {
                                id = 2131363326
                                if (ViewLookup.findChildViewById(view, id) as MaterialTextView? != null) {
                                    id = 2131363794
                                    val toolbar = ViewLookup.findChildViewById(view, id) as Toolbar?
                                    if (toolbar != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        val root = view as LinearLayout
                                        _binding = ShiftDetailBinding(
                                            root,
                                            messageTitle,
                                            messageMsg,
                                            loadingButton,
                                            button,
                                            checkbox,
                                            listOfImportantItems,
                                            toolbar
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Any toggle records the flag as true, even unchecking; the continue button itself tracks
        // the current checked state.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->

            viewModel.setDidToggleCheckbox(true)
            binding.loadingButton.isEnabled = isChecked
        }
        binding.loadingButton.setOnClickListener {
            // Runs in the fragment's scope, not the view's, so the click's work is not cancelled
            // when the view is destroyed.
            lifecycleScope.launch {
                viewModel.onContinueClick()
            }
        }
        binding.button.setOnClickListener {
            viewModel.onBackPressed()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on the next
            // start, so no binding access happens while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shiftModel.collect { shiftModel ->
                    binding.loadingButton.setIsLoading(false)
                    // A null model falls to the else branch, showing the all-shift texts.
                    if (shiftModel?.equals(FlexShiftModel.LATER) == true) {
                        binding.messageTitle.text = getString(R.string.worker_shift_one_time_title)
                        binding.messageMsg.text = getString(R.string.worker_shift_one_time_message)
                        binding.listOfImportantItems.isVisible = true
                        binding.loadingButton.text = getString(R.string.worker_shift_one_time_cta)
                    } else {
                        binding.messageTitle.text = getString(R.string.worker_shift_all_shift_title)
                        binding.messageMsg.text = getString(R.string.worker_shift_all_shift_message)
                        binding.listOfImportantItems.isVisible = true
                        binding.loadingButton.text = getString(R.string.worker_shift_all_shift_cta)
                    }
                    // Enabled state comes from the view model's flag rather than the checkbox, so
                    // it is re-applied after the view is recreated.
                    binding.loadingButton.isEnabled = viewModel.didToggleCheckbox
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored; every emission shows the spinner and blocks
                // further clicks.
                viewModel.loading.collect {
                    binding.loadingButton.setIsLoading(true)
                    binding.loadingButton.isEnabled = false
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationSteps.collect {
                    when(it) {
                        QuataVanExplanationViewModel.NavigationSteps.NavigateToSubscribedShifts -> {
                            // Loading is cleared before navigating so the button is usable again
                            // if the user comes back to this screen.
                            binding.loadingButton.setIsLoading(false)
                            binding.loadingButton.isEnabled = viewModel.didToggleCheckbox
                            findNavController().navigate(
                                R.id.action_shiftDetailFragment_to_subscribedShiftsFragment
                            )
                        }
                        QuataVanExplanationViewModel.NavigationSteps.CloseFragment -> {
                            // Pops this screen the same way the toolbar's up action does.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }
}
