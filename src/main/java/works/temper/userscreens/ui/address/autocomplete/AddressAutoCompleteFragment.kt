/*
 * Shows the address the user has picked, opens a search screen through the navigator when the
 * input or its arrow is tapped, and sends the pick to the view model when confirm is pressed. The
 * view model is scoped to the activity, and onResume re-reads its selectedAddressResult, so a
 * value set elsewhere in that activity appears here on return. LiveData observers handle the
 * outcomes (success, error, invalid address, loading) and each one updates the confirm button's
 * loading state.
 */
package works.temper.userscreens.ui.address.autocomplete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.data.address.AddressPrecision
import works.temper.quatavan.core.ext.hideKeyboard
import works.temper.localisation.R
import works.temper.userscreens.databinding.FragmentAddressAutoCompleteBinding
import works.temper.userscreens.di.inject
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import javax.inject.Inject

class AddressAutoCompleteFragment: UserScreenBaseFragment() {

    private var _binding: FragmentAddressAutoCompleteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var navigator: AddressAutoCompleteNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The instance is shared with every fragment in the host activity and outlives this view. It
     * is created lazily with the factory, so it must not be touched before injection in onAttach.
     */
    private val viewModel: AddressAutoCompleteViewModel by activityViewModels { viewModelFactory }
    override val toolbarView: Toolbar get() = binding.viewToolbar
    override val exitOnboardingOnBackPress get() = true
    override val screenName: String = "home_address"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the navigator and factory are set before any view setup or view
        // model access.
        inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddressAutoCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        setUpObservables()
    }

    private fun setUpObservables() {

        // A successful update hides the keyboard, turns the button's spinner off and records the
        // step as finished.
        viewModel.addressUpdateState.observe(viewLifecycleOwner) {
            hideKeyboard()
            handleLoadingState(startLoading = false)
            trackFinishedStep()
        }

        viewModel.errorState.observe(viewLifecycleOwner) {
            // GRAPHQL_ERROR only makes the error text visible and leaves its current text;
            // NO_INTERNET shows a toast; other types just end loading.
            when (it) {
                ErrorType.GRAPHQL_ERROR -> {
                    binding.txtError.visibility = View.VISIBLE
                }
                ErrorType.NO_INTERNET -> {
                    trackError("no internet error")
                    Toast.makeText(requireContext(), getString(R.string.error_no_internet_description), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
            handleLoadingState(false)
        }

        viewModel.invalidAddress.observe(viewLifecycleOwner) {
            binding.txtError.visibility = View.VISIBLE
            binding.txtError.text = getString(R.string.invalid_address)
            handleLoadingState(false)
        }

        viewModel.addressDetailsLoading.observe(viewLifecycleOwner) {
            handleLoadingState(it)
        }
    }

    private fun setUpListeners() {
        binding.run {
            autoCompleteInput.setOnClickListener {
                navigator.openAutoCompleteSearchView(requireContext())
            }

            imgArrow.setOnClickListener {
                navigator.openAutoCompleteSearchView(requireContext())
            }

            btnAddressConfirm.setOnClickListener {
                // Does nothing if no address has been selected yet.
                val addressAutoComplete = viewModel.selectedAddressResult ?: return@setOnClickListener
                viewModel.updateAddress(addressAutoComplete)
            }
        }
    }

    /**
     * Clickability changes together with the spinner, so taps during a load cannot send a second
     * update.
     */
    private fun handleLoadingState(startLoading: Boolean) {

        if (startLoading) {
            binding.btnAddressConfirm.startLoading()
            binding.btnAddressConfirm.isClickable = false
        } else {
            binding.btnAddressConfirm.stopLoading()
            binding.btnAddressConfirm.isClickable = true
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.selectedAddressResult?.let {
            // The button is enabled and the text filled only for an ADDRESS-precision result; any
            // other precision leaves both as they were.
            if (it.precision == AddressPrecision.ADDRESS) {
                binding.autoCompleteButtonText.text = it.value
                binding.btnAddressConfirm.isEnabled = true
            }
        }
    }
}
