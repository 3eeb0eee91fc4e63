/*
 * Hosts the add-VAT-id screen in a ComposeView. A factory builds the view model from the
 * application's worker API, the region settings provider and the isModal argument. The view
 * model's state drives AddVatIdContent, and user input goes through an AddVatIdActionHandler.
 * Navigation events are collected while the view exists and become a back-stack pop or a browser
 * intent. Instances should be made with create so the IS_MODAL argument is present.
 */
package works.temper.vat.addVatId

import actions.CloseScreenEvent
import actions.NavigateBackEvent
import actions.OpenExternalPageEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.temperAndroid.TemperApplication

/** Hosts [AddVatIdContent]; [isModal] says whether it was opened as a sheet over a screen. */
class AddVatIdFragment : Fragment() {

    internal val viewModel: AddVatIdViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = requireActivity().application as TemperApplication
                // requireArguments throws if the fragment has no arguments; a bundle without
                // IS_MODAL reads as false.
                AddVatIdViewModel(app.workerApi, RegionSettingsProvider.getInstance(app), requireArguments().getBoolean(IS_MODAL))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()
                // remember keeps one handler across recompositions instead of making a new one on
                // each state change.
                val actionHandler = remember { AddVatIdActionHandler(this@AddVatIdFragment) }
                AddVatIdContent(state, actionHandler)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Close and back events both pop the parent back stack, whatever isModal they carry;
            // an external page opens through an ACTION_VIEW intent for its URL.
            viewModel.navigator.events.collect { event ->
                when (event) {
                    is CloseScreenEvent, NavigateBackEvent -> parentFragmentManager.popBackStack()
                    is OpenExternalPageEvent -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                }
            }
        }
    }

    companion object {
        private const val IS_MODAL = "isModal"

        /**
         * Puts isModal in the arguments bundle, which is restored when the fragment is recreated,
         * unlike a constructor parameter.
         */
        fun create(isModal: Boolean) = AddVatIdFragment().apply { arguments = bundleOf(IS_MODAL to isModal) }
    }
}
