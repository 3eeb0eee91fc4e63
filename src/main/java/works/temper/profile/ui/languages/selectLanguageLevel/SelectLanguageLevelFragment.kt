/*
 * Shows the language level picker in a bottom sheet and returns the picked level. The view model
 * sits behind a Lazy delegate and is read through value, which creates it on first access. In
 * onCreate a collector takes each navigation event, sets it as the RESULT fragment result on the
 * parent fragment manager and dismisses the sheet. The add-language screen listens on that manager
 * for this key.
 */
package works.temper.profile.ui.languages.selectLanguageLevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import screens.LanguageLevelScreens
import works.temper.freeflex.core.domain.languages.LanguageRepository
import works.temper.temperAndroid.TemperApplication

/** Picks the level in a sheet; hands it back as the [RESULT] fragment result. */
class SelectLanguageLevelFragment : BottomSheetDialogFragment() {

    val viewModelDelegate: Lazy<SelectLanguageLevelViewModel> = viewModels {
        viewModelFactory {
            initializer { SelectLanguageLevelViewModel(LanguageRepository((requireActivity().application as TemperApplication).workerApi)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModelDelegate.value.navigationFlow.events.channel.receiveAsFlow().collect { level ->
                parentFragmentManager.setFragmentResult(RESULT, bundleOf(RESULT to level))
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val selection by viewModelDelegate.value.languageLevelFlow.collectAsState()
                LanguageLevelScreens.LanguageLevelPicker(selection, viewModelDelegate.value::selectLanguageLevel)
            }
        }

    companion object {
        const val RESULT = "selectedLanguageLevel"
    }
}
