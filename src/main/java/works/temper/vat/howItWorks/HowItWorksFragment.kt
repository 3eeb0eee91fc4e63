/*
 * Shows the VAT id how-it-works screen by handing three localized step texts, two theme spacings
 * and the view model's action callback to ScaffoldContentLambda, then invoking that lambda
 * directly inside AppTheme. The view model turns actions into events on a channel. The fragment
 * drains that channel while its view exists, popping the back stack on Back and opening
 * RequestVatId's URL in a browser.
 */
package works.temper.vat.howItWorks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.d_2
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.R
import app.compose2.RequestVatId
import app.compose2.ScaffoldContentLambda
import howitworks.HowItWorksEvent
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.temperAndroid.TemperApplication

/** Shows how a VAT id is requested, in three steps ([ScaffoldContentLambda]), with a button that opens the request page. */
class HowItWorksFragment : Fragment() {

    val viewModel: HowItWorksViewModel by viewModels {
        viewModelFactory {
            initializer { HowItWorksViewModel((requireActivity().application as TemperApplication).serverEnvironment) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Both spacings are taken as raw dp floats from the theme's dimensions.
                    val spacing = AppTheme.dimens.gap3.value
                    val offset = AppTheme.dimens.gap2.value
                    // remember without keys builds the lambda once, with the spacing, offset and
                    // step texts of the first composition.
                    val content = remember {
                        ScaffoldContentLambda(
                            viewModel::onAction, spacing, offset, step(R.string.vat_how_it_works_step_1),
                            step(R.string.vat_how_it_works_step_2), step(R.string.vat_how_it_works_step_3),
                        )
                    }
                    // Invokes the content with the current composer passed through d_2.of and 0 as
                    // its second argument.
                    content.invoke(d_2.of(currentComposer), 0)
                }
            }
        }

    /**
     * Resolves a string resource into an AnnotatedString without styling spans.
     */
    private fun step(text: Int) = AnnotatedString(getString(text))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // receiveAsFlow hands each event to a single collector; events sent while no view is
            // collecting wait in the buffered channel until the next view starts collecting.
            viewModel.events.receiveAsFlow().collect { event ->
                when (event) {
                    HowItWorksEvent.Back -> parentFragmentManager.popBackStack()
                    is RequestVatId -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                }
            }
        }
    }
}
