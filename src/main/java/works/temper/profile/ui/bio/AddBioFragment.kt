/*
 * Bio editor screen. Typed text goes to AddBioViewModel.onInputChanged, which decides whether the
 * confirm button is enabled; tapping it calls saveBio. The bioSaved result pops the screen on
 * success or shows a toast on failure. The bio saved before fills the field only while the field
 * is empty, so a late load never overwrites what the user typed.
 */
package works.temper.profile.ui.bio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import works.temper.profile.di.inject
import works.temper.profile.R
import works.temper.profile.databinding.FragmentAddBioBinding

/** Writes the worker's bio; the examples open in a sheet. Fields come from the profile component. */
class AddBioFragment : Fragment() {

    /**
     * Filled by inject() in onAttach unless it was set before the fragment was attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Takes its fields from the profile component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) inject()
    }

    /**
     * Created on first access, which must come after onAttach has provided the factory.
     */
    internal val viewModel: AddBioViewModel by viewModels { viewModelFactory }

    private var binding: FragmentAddBioBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddBioBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.txtCheckExamples.setOnClickListener {
            AddBioExamplesFragment().show(childFragmentManager, AddBioExamplesFragment.TAG)
        }
        // Every edit replaces the input held in the view model, which also drives the button
        // state.
        binding.etBio.doAfterTextChanged { viewModel.onInputChanged(it?.toString().orEmpty()) }
        // Filling the field fires the text listener too, so the loaded bio becomes the view
        // model's input and can be saved unchanged.
        viewModel.savedBio.observe(viewLifecycleOwner) { bio -> if (binding.etBio.text.isNullOrEmpty()) binding.etBio.setText(bio) }
        binding.btnAddressConfirm.setOnClickListener { viewModel.saveBio() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.btnAddressConfirm.isEnabled = state.isInputValid && !state.isLoading
        }
        // On false the screen stays open with the text as it was, so the user can try again.
        viewModel.bioSaved.observe(viewLifecycleOwner) { saved ->
            if (saved) parentFragmentManager.popBackStack()
            else Toast.makeText(requireContext(), R.string.feature_profile_add_bio_error, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, so no destroyed view is held.
        binding = null
    }
}
