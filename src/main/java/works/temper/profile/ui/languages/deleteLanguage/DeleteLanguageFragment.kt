/*
 * Shows one of the worker's language experiences and lets them delete it. The view model is built
 * from the parcelable in the arguments, a repository on the worker API and the profile updates
 * listener. The Compose screen reads three state flows and sends each action back. A collector
 * started in onCreate handles the view model's navigation events: true sets the RESULT fragment
 * result and pops, and any other value only pops.
 */
package works.temper.profile.ui.languages.deleteLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.freeflex.core.domain.languages.LanguageExperience
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.temperAndroid.TemperApplication

/** One of the worker's languages (the "languageExperience" argument), with its delete. */
class DeleteLanguageFragment : Fragment() {

    /**
     * Precondition: the arguments must hold a LanguageExperience under "languageExperience". If
     * they don't, the !! throws the first time the view model is read.
     */
    val viewModel: DeleteLanguageViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = requireActivity().application as TemperApplication
                DeleteLanguageViewModel(
                    BundleCompat.getParcelable(requireArguments(), "languageExperience", LanguageExperience::class.java)!!,
                    LanguageRepository(app.workerApi),
                    app.provideQuataVanCoreComponent().provideProfileUpdatesListener(),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection restarts on each start and stops on each stop, so popping never happens
            // while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.events.channel.receiveAsFlow().collect { deleted ->
                    if (deleted == true) setFragmentResult(RESULT, bundleOf(RESULT to true))
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.deleteUiState.collectAsState()
                val isLoading by viewModel.isLoading.collectAsState()
                val showConfirmationDialog by viewModel.showConfirmationDialog.collectAsState()
                // Arguments are positional and must follow the screen's parameter order. The
                // screen's delete button maps to requestDeletionConfirmation, which only opens the
                // dialog. The dialog's confirm button maps to deleteLanguageExperience.
                DeleteLanguageComposables.DeleteLanguageScreen(
                    state,
                    isLoading,
                    showConfirmationDialog,
                    viewModel::goBack,
                    viewModel::requestDeletionConfirmation,
                    viewModel::errorShown,
                    viewModel::hideDeletionConfirmation,
                    viewModel::deleteLanguageExperience,
                )
            }
        }

    companion object {
        /** The result the languages overview reloads on: a language was deleted. */
        const val RESULT = "languageDeleted"
    }
}
