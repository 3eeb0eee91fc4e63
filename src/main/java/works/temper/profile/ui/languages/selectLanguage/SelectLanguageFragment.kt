/*
 * Shows the language search screen and returns the picked language. The view model loads and
 * filters the list. The Compose screen reads languageFlow and sends back going back, picking,
 * typing, clearing and retrying. A collector started in onCreate takes each navigation event: a
 * Language is set as the RESULT fragment result, and the screen pops in either case.
 */
package works.temper.profile.ui.languages.selectLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.textfield.LanguageSelectionScreens
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.freeflex.core.domain.languages.Language
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.temperAndroid.TemperApplication

/** Picks the language to add; hands it back as the [RESULT] fragment result. */
class SelectLanguageFragment : Fragment() {

    /**
     * Reading this creates the view model on first call, so it needs an attached activity.
     */
    fun viewModel(): SelectLanguageViewModel = viewModel

    private val viewModel: SelectLanguageViewModel by viewModels {
        viewModelFactory {
            initializer { SelectLanguageViewModel(LanguageRepository((requireActivity().application as TemperApplication).workerApi)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not tied to STARTED, so this collector runs from onCreate until the fragment is
        // destroyed, including while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.navigationFlow.events.channel.receiveAsFlow().collect { language ->
                if (language is Language) setFragmentResult(RESULT, bundleOf(RESULT to language))
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val model by viewModel.languageFlow.collectAsState()
                LanguageSelectionScreens.SearchLanguageScreen(
                    model,
                    viewModel::goBack,
                    viewModel::selectLanguage,
                    viewModel::changeSearchExpression,
                    viewModel::clearSearchExpression,
                    viewModel::loadUserLanguageExperiences,
                )
            }
        }

    companion object {
        /**
         * Also the key of the Language inside the result bundle.
         */
        const val RESULT = "selectedLanguage"
    }
}
