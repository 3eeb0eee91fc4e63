/*
 * Shows the typed home-address form, mirroring each text field into the view model and driving the
 * confirm button from the view model's input-check, loading, error and update states.
 */
package works.temper.userscreens.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import works.temper.designsystem.xml.error.ErrorType
import works.temper.userscreens.databinding.FragmentAddressInputBinding
import works.temper.userscreens.ui.base.UserScreenBaseFragment

/** The onboarding's typed home address: address lines, postcode and city, saved on confirm. */
class AddressInputFragment : UserScreenBaseFragment() {

    /**
     * Set by the graph's base-fragment inject, which must run before the view model is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must already be set by then.
     */
    private val viewModel: AddressInputViewModel by viewModels { viewModelFactory }

    /**
     * Held only between onCreateView and onDestroyView, so the destroyed view is not kept alive.
     */
    private var binding: FragmentAddressInputBinding? = null

    override val screenName = "home_address"
    override val toolbarView: Toolbar? get() = binding?.viewToolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddressInputBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if there is no view.
        val binding = binding ?: return
        // Each field starts with the view model's current text, so the form is refilled after the
        // view is recreated.
        binding.addressLine1Text.bindTo(viewModel.addressLine1)
        binding.addressLine2Text.bindTo(viewModel.addressLine2)
        binding.addressLine3Text.bindTo(viewModel.addressLine3)
        binding.zipCodeText.bindTo(viewModel.postCode)
        binding.cityInputText.bindTo(viewModel.city)

        // The confirm button is enabled only while the view model's input check reports true.
        viewModel.inputChecker.observe(viewLifecycleOwner) { binding.btnAddressConfirm.isEnabled = it }
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.btnAddressConfirm.startLoading() else binding.btnAddressConfirm.stopLoading()
        }
        // Every error stops the spinner and is tracked by name, but the error text is shown only
        // for GRAPHQL_ERROR.
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            binding.btnAddressConfirm.stopLoading()
            binding.txtError.visibility = if (error == ErrorType.GRAPHQL_ERROR) View.VISIBLE else View.GONE
            trackError(error.name)
        }
        // A successful update only stops the spinner and records the finished step.
        viewModel.addressUpdateState.observe(viewLifecycleOwner) {
            binding.btnAddressConfirm.stopLoading()
            trackFinishedStep()
        }
        // Hides an earlier error before sending again.
        binding.btnAddressConfirm.setOnClickListener {
            binding.txtError.visibility = View.GONE
            viewModel.updateAddress()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun EditText.bindTo(field: MutableLiveData<String>) {
        setText(field.value)
        // A null editable is stored as an empty string, so the field never becomes null from
        // typing.
        doAfterTextChanged { field.value = it?.toString().orEmpty() }
    }
}
