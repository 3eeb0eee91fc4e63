/*
 * Hosts the add-language screen and connects it to its two pickers. The language picker and the
 * level sheet answer with fragment results on the parent fragment manager, and those results go
 * straight into the view model. The view model's navigation events become back-stack moves,
 * opening a picker, or a result for the overview. The Compose content reads the view model's state
 * and error flows and passes every user action back to it. The listeners and the event collector
 * are set in onCreate, so they exist before either picker can answer.
 */
package works.temper.profile.ui.languages.addLanguage

import works.temper.profile.ui.openOverScreen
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
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.core.os.BundleCompat
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.freeflex.core.domain.languages.Language
import works.temper.freeflex.core.domain.languages.LanguageLevel
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.profile.ui.languages.selectLanguage.SelectLanguageFragment
import works.temper.profile.ui.languages.selectLanguageLevel.SelectLanguageLevelFragment
import works.temper.temperAndroid.TemperApplication

/** Adds a language at a level: the language and the level are picked on their own screens. */
class AddLanguageFragment : Fragment() {

    /**
     * Built on first access. The activity's application must be a TemperApplication, which
     * supplies the worker API for the repository and the profile updates listener.
     */
    internal val viewModel: AddLanguageViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = requireActivity().application as TemperApplication
                AddLanguageViewModel(
                    LanguageRepository(app.workerApi),
                    app.provideQuataVanCoreComponent().provideProfileUpdatesListener(),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle key is the same as the request key. With this fragment as lifecycle owner, a
        // result is delivered only once this fragment is at least STARTED. A bundle without a
        // Language leaves the view model untouched.
        parentFragmentManager.setFragmentResultListener(SelectLanguageFragment.RESULT, this) { _, result ->
            BundleCompat.getParcelable(result, SelectLanguageFragment.RESULT, Language::class.java)?.let(viewModel::selectLanguage)
        }
        // The level sheet is shown on this same parent fragment manager, so its own
        // parentFragmentManager is where it sets this result.
        parentFragmentManager.setFragmentResultListener(SelectLanguageLevelFragment.RESULT, this) { _, result ->
            BundleCompat.getParcelable(result, SelectLanguageLevelFragment.RESULT, LanguageLevel::class.java)?.let(viewModel::selectLanguageLevel)
        }
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is STARTED, so no fragment
            // transaction runs while it is stopped. receiveAsFlow hands each event to exactly one
            // collector.
            viewModel.navigationFlow.channel.receiveAsFlow().flowWithLifecycle(lifecycle).collect { direction ->
                when (direction as AddLanguageDirections) {
                    AddLanguageDirections.BACK -> parentFragmentManager.popBackStack()
                    AddLanguageDirections.SELECT_LANGUAGE -> openOverScreen(SelectLanguageFragment())
                    // The sheet's tag is its RESULT key.
                    AddLanguageDirections.SELECT_LANGUAGE_LEVEL ->
                        SelectLanguageLevelFragment().show(parentFragmentManager, SelectLanguageLevelFragment.RESULT)
                    // The result is set before popping, so the overview's listener has it waiting
                    // when the overview becomes visible again.
                    AddLanguageDirections.BACK_WITH_RESULT -> {
                        setFragmentResult(RESULT, bundleOf(RESULT to true))
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.viewState.collectAsState()
                val showError by viewModel.commonError.collectAsState()
                AddLanguageContent(
                    state = state,
                    showError = showError,
                    goBack = viewModel::goBack,
                    selectLanguage = viewModel::goToSelectLanguage,
                    selectLanguageLevel = viewModel::goToSelectLanguageLevel,
                    addLanguage = viewModel::addLanguage,
                    onErrorShown = viewModel::errorShown,
                )
            }
        }

    /**
     * Keys the overview listens on.
     */
    companion object {
        /** The result the languages overview reloads on: a language was added. */
        const val RESULT = "languageAdded"
    }
}
