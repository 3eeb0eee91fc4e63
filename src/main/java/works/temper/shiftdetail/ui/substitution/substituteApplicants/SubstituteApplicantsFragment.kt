package works.temper.shiftdetail.ui.substitution.substituteApplicants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.substitution.ui.SubstituteApplicantsFragmentArgs
import applicants.NavigateBack
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tracking.DataComponent
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.quatavan.core.data.ResourceProviderImpl
import works.temper.shiftdetail.R
import works.temper.shiftdetail.ui.substitution.SubstitutionSharedViewModel
import works.temper.temperAndroid.TemperApplication

/**
 * The substitution request's applicants, opened on the one chosen on the select screen; the worker
 * accepts the one on show as substitute, which closes the substitution screens.
 */
class SubstituteApplicantsFragment : Fragment() {

    private val app get() = requireContext().applicationContext as TemperApplication

    private val sharedViewModel: SubstitutionSharedViewModel by navGraphViewModels(R.id.substitution_nav_graph) { app.viewModelFactory }

    private val args get() = SubstituteApplicantsFragmentArgs.fromBundle(requireArguments())

    internal val viewModel: SubstituteApplicantsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = SubstituteApplicantsViewModel(
                sharedViewModel, args, app.substitutionRepository, ResourceProviderImpl(app), DataComponent(app.analyticsService),
            ) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsStateWithLifecycle()
                val selected = state.applicants.getOrNull(state.selectedApplicantIndex)
                Column(Modifier.fillMaxSize().padding(16.dp)) {
                    Text(stringResource(R.string.substitute_applicants_title))
                    state.applicants.forEach { applicant ->
                        Text("${applicant.firstName} ${applicant.lastName} (${applicant.overallRating})", Modifier.fillMaxWidth().padding(vertical = 12.dp))
                    }
                    if (selected != null) {
                        PrimaryButton(
                            text = stringResource(R.string.substitute_applicants_accept, selected.firstName),
                            onClick = { viewModel.onAcceptSubstitute(state.selectedApplicantIndex) },
                            isLoading = state.isAcceptingSubstitute,
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigationEvents.channel.receiveAsFlow().collect {
                        // After a substitute is accepted the request is closed: back to the shift.
                        if (it == NavigateBack) findNavController().popBackStack(R.id.substitution_nav_graph, true)
                    }
                }
                viewModel.dialog.collect { error ->
                    if (error != null) {
                        AlertDialog.Builder(requireContext()).setTitle(error.title).setMessage(error.message)
                            .setPositiveButton(android.R.string.ok, null).setOnDismissListener { viewModel.dialog.value = null }.show()
                    }
                }
            }
        }
    }
}
