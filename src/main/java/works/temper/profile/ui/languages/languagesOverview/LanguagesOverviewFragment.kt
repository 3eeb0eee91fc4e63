package works.temper.profile.ui.languages.languagesOverview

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
import works.temper.freeflex.core.domain.languages.LanguageRepository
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
                        addLanguageExperience = {},
                        viewLanguageExperience = {},
                        onRetry = viewModel::loadUserLanguages,
                    )
                }
            }
        }
}
