/*
 * Runs an address search screen. Each edit to the search field restarts a 600 ms timer, and a
 * non-empty query then goes to the activity-scoped view model's searchAddress. The view model's
 * LiveData results, loading flag and error state fill a Groupie list, toggle the progress
 * indicator and show a no-internet toast. Tapping a result stores it in the view model. An
 * ADDRESS-precision result navigates back to the address input screen; any other result writes its
 * value into the field, which searches again.
 */
package works.temper.userscreens.ui.address.autocomplete

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.data.address.AddressAutoComplete
import works.temper.quatavan.core.data.address.AddressPrecision
import works.temper.quatavan.core.ext.showSoftKeyboard
import works.temper.localisation.R
import works.temper.userscreens.databinding.FragmentAddressSearchResultBinding
import works.temper.userscreens.di.inject

class AddressSearchResultFragment : Fragment() {

    private var _binding: FragmentAddressSearchResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var navigator: AddressAutoCompleteNavigator

    private var textChangeTimer: Timer? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * activityViewModels shares one instance with the host activity, so the selection stored here
     * outlives this fragment.
     */
    internal val viewModel: AddressAutoCompleteViewModel by activityViewModels {
        viewModelFactory
    }

    private val searchResultAdapter = GroupAdapter<GroupieViewHolder<*>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the delegate pulls the injected
        // factory.
        inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddressSearchResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etSearch.showSoftKeyboard(requireActivity())
        setUpUI()
        setUpListeners()
        setUpObservables()
    }

    private fun setUpObservables() {
        viewModel.addressLockupResults.observe(viewLifecycleOwner) { addressAutoCompleteList ->
            val searchResultItems = addressAutoCompleteList.map { item ->
                AddressAutoCompleteResultItem(item) { result ->
                    handleSelectedResult(result)
                }
            }
            // Each emission replaces the whole list instead of diffing it.
            searchResultAdapter.clear()
            searchResultAdapter.addAll(searchResultItems)
        }

        viewModel.searchResultsLoading.observe(viewLifecycleOwner) {
            binding.progressIndicator.visibility = if (it) VISIBLE else GONE
        }
        viewModel.errorState.observe(viewLifecycleOwner) {
            if (it == ErrorType.NO_INTERNET) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_no_internet_description),
                    Toast.LENGTH_LONG,
                ).show()
            }
            // The indicator is hidden for every error type, not only NO_INTERNET.
            binding.progressIndicator.visibility = GONE
        }
    }

    internal fun handleSelectedResult(addressAutoComplete: AddressAutoComplete) {
        // Update selected result in VM
        viewModel.updateSelectedAddressResult(addressAutoComplete)
        // Only ADDRESS precision ends the search; for any other precision the result's value
        // becomes the new query.
        if (addressAutoComplete.precision == AddressPrecision.ADDRESS) {
            // Navigate Back to the Address input screen
            navigator.goBackToAddressInputView(requireContext())
        } else {
            // setText fires the TextWatcher, so this schedules a fresh search for that value 600
            // ms later.
            binding.etSearch.setText(addressAutoComplete.value)
            // Puts the cursor at the end so typing continues after the inserted value.
            binding.etSearch.setSelection(binding.etSearch.length())
        }
    }

    private fun setUpUI() {
        binding.rvAddressSearchResults.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddressSearchResults.adapter = searchResultAdapter
    }

    private fun setUpListeners() {
        binding.btnBack.setOnClickListener {
            navigator.goBackToAddressInputView(requireContext())
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling on every edit is the debounce: typing "abc" quickly yields only one
                // search, for "abc".
                textChangeTimer?.cancel()
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit creates a new Timer with its own thread, and the callback runs there,
                // not on the main thread.
                textChangeTimer = Timer().apply {
                    schedule(
                        object : TimerTask() {
                            override fun run() {
                                // Null or empty text never reaches the view model.
                                if (s.isNullOrEmpty().not()) viewModel.searchAddress(s.toString())
                            }
                        },
                        600,
                    )
                }
                // Empty text clears results at once rather than waiting for the timer.
                if (s != null && s.isEmpty()) searchResultAdapter.clear()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The screen starts empty on every resume. setText("") passes through the watcher, which
        // clears the adapter again without searching.
        searchResultAdapter.clear()
        binding.etSearch.setText("")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending search from reaching the view model after the fragment is destroyed.
        textChangeTimer?.cancel()
        textChangeTimer = null
    }
}
