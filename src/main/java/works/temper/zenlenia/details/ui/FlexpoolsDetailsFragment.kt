/*
 * Shows one flexpool's details in Compose, from a view model keyed by the ZENLENIA_ID argument and
 * built from the application's repository and API. The view model's state selects one of three
 * things: a loading text, a retry button, or an invitation or membership with its jobs and
 * matching action buttons. When an action succeeds, the view model's done flow becomes non-null.
 * The fragment then posts the action's ordinal as a fragment result under RESULT and pops itself.
 * The caller must listen for RESULT on the same parent fragment manager.
 */
package works.temper.zenlenia.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.topbar.TopAppBarWithBack
import works.temper.temperAndroid.TemperApplication
import works.temper.zenlenia.R
import zenlenia.entities.ZenleniaInvitationDetails
import zenlenia.entities.ZenleniaMembershipDetails

/** A flexpool's details (the [ZENLENIA_ID] argument); what the worker does with it goes back to the list. */
class FlexpoolsDetailsFragment : Fragment() {

    val viewModel: ZenleniaDetailsViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = requireActivity().application as TemperApplication
                // The id argument is required: without ZENLENIA_ID the !! throws a
                // NullPointerException when the view model is first built.
                ZenleniaDetailsViewModel(requireArguments().getString(ZENLENIA_ID)!!, app.zenleniaRepository, app.zenleniaApi)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected on the fragment's own lifecycle, not the view's, and only while at least
        // STARTED, so a done value set in the background is handled when the fragment returns to
        // the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterNotNull skips done's initial null; being a StateFlow, done gives its
                // current value to every new collection. The result bundle holds the BannerAction
                // ordinal, for example LEFT is 2, so the listener has to map it back with the same
                // enum order.
                viewModel.done.filterNotNull().collect { action ->
                    parentFragmentManager.setFragmentResult(RESULT, bundleOf(RESULT to action.ordinal))
                    // Pops right after posting; the fragment result reaches the listener once the
                    // listener's lifecycle is at least STARTED.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()
                AppTheme {
                    // The top bar's back arrow pops the back stack without setting a result.
                    Scaffold(topBar = { TopAppBarWithBack(stringResource(R.string.flexpools_title), { parentFragmentManager.popBackStack() }) }) { padding ->
                        Column(Modifier.padding(padding).padding(horizontal = AppTheme.dimens.horizontalPadding).fillMaxSize().verticalScroll(rememberScrollState())) {
                            // A local copy allows the smart cast below, which the delegated state
                            // property does not.
                            when (val current = state) {
                                ZenleniaDetailsViewModel.State.Loading -> Text(stringResource(R.string.flexpools_loading))
                                // Error shows only a retry button that reloads; it also replaces
                                // the loaded details after a failed accept, reject or leave.
                                ZenleniaDetailsViewModel.State.Error ->
                                    SecondaryButton(text = stringResource(R.string.flexpools_retry), onClick = viewModel::load)
                                is ZenleniaDetailsViewModel.State.Loaded -> {
                                    val details = current.details
                                    when (details) {
                                        is ZenleniaInvitationDetails -> {
                                            // A flexpool without its own name shows the client's
                                            // name, which then appears twice.
                                            Text(details.name ?: details.client.name, style = AppTheme.typography.h3)
                                            Text(details.client.name)
                                            details.description?.let { Text(it) }
                                            // The member count fills the placeholder of the
                                            // flexpools_members string.
                                            Text(stringResource(R.string.flexpools_members, details.activeMemberCount))
                                            current.jobs.forEach { Text(it.title, style = AppTheme.typography.body2Regular) }
                                            // Accept is offered only when the invitation is
                                            // acceptable, otherwise an explanation is shown;
                                            // reject is offered in both cases.
                                            if (details.isInviteAcceptable) {
                                                PrimaryButton(text = stringResource(R.string.flexpools_accept), onClick = viewModel::accept)
                                            } else {
                                                Text(stringResource(R.string.flexpools_not_acceptable))
                                            }
                                            SecondaryButton(text = stringResource(R.string.flexpools_reject), onClick = viewModel::reject)
                                        }
                                        is ZenleniaMembershipDetails -> {
                                            // A membership shows the same header and jobs as an
                                            // invitation but offers only leaving.
                                            Text(details.name ?: details.client.name, style = AppTheme.typography.h3)
                                            Text(details.client.name)
                                            details.description?.let { Text(it) }
                                            Text(stringResource(R.string.flexpools_members, details.activeMemberCount))
                                            current.jobs.forEach { Text(it.title, style = AppTheme.typography.body2Regular) }
                                            SecondaryButton(text = stringResource(R.string.flexpools_leave), onClick = viewModel::leave)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Argument key for the flexpool id; RESULT below serves as both the request key and the
         * bundle key of the posted result.
         */
        const val ZENLENIA_ID = "zenleniaId"
        const val RESULT = "zenlenia_action_result"
    }
}
