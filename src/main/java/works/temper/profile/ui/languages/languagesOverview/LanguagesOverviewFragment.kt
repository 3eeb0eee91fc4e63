/*
 * Lists the worker's languages and opens the add and delete screens over itself. One listener per
 * RESULT key, added and deleted, reloads the list from the view model. Tapping an entry opens
 * DeleteLanguageFragment with that entry in its arguments. The Compose content takes the view
 * model's list state and notification, and retries by calling the load again.
 */
package works.temper.profile.ui.languages.languagesOverview

import works.temper.profile.ui.openOverScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import works.temper.designsystem.compose.theme.AppTheme
import androidx.core.os.bundleOf
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.profile.ui.languages.addLanguage.AddLanguageFragment
import works.temper.profile.ui.languages.deleteLanguage.DeleteLanguageFragment
import works.temper.temperAndroid.TemperApplication

/** The user's languages and levels, from the worker API. */
class LanguagesOverviewFragment : Fragment() {

    val viewModel: LanguagesOverviewViewModel by viewModels {
        viewModelFactory {
            initializer {
                LanguagesOverviewViewModel(LanguageRepository((requireActivity().application as TemperApplication).workerApi))
            }
        }
    }

    /** An added or deleted language shows once the list is back. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payload is ignored, so any result under either key causes a reload. Because this
        // fragment is the lifecycle owner, delivery waits until it is STARTED again, which is
        // after the add or delete screen has popped.
        for (result in listOf(AddLanguageFragment.RESULT, DeleteLanguageFragment.RESULT)) {
            parentFragmentManager.setFragmentResultListener(result, this) { _, _ -> viewModel.loadUserLanguages() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.uiState.collectAsState()
                val notification by viewModel.notification.collectAsState()
                AppTheme {
                    LanguagesOverviewComposables.LanguagesOverviewContent(
                        state = state,
                        notificationType = notification,
                        goBack = { parentFragmentManager.popBackStack() },
                        onNotificationShown = {},
                        addLanguageExperience = { openOverScreen(AddLanguageFragment()) },
                        viewLanguageExperience = {
                            openOverScreen(DeleteLanguageFragment().apply { arguments = bundleOf("languageExperience" to it) })
                        },
                        onRetry = viewModel::loadUserLanguages,
                    )
                }
            }
        }
}
