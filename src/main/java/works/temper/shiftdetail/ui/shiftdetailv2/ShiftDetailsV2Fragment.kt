/*
 * Hosts the V2 shift details as Compose content backed by a ShiftDetailsV2ViewModel that the
 * fragment assembles from the application's clients. The screen renders the view model's UI state,
 * its pending cancel and its snackbar messages, and it reports user actions back through onSignal.
 * A cancel runs askToCancel with a result type, then the confirmation dialog, then
 * ShiftDetailsV2CancelAction. A later GoBackWithResult is stored in the previous back stack entry
 * under RESULT_KEY, and the page pops.
 */
package works.temper.shiftdetail.ui.shiftdetailv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.AppContext
import app.logging.TemperAppLogger
import app.shiftdetail.events.ClearErrorAction
import app.shiftdetail.events.GoBackWithResult
import app.shiftdetail.events.ShiftDetailsSignal
import app.shiftdetail.events.ShiftDetailsUiState
import com.caltatro.works.shiftdetail.data.ShiftDetailApi
import com.caltatro.works.shiftdetail.data.ShiftDetailRepositoryImpl
import com.caltatro.works.shiftdetail.domain.GetShiftDetailsUseCase
import dialog.ConfirmationDialogContent
import environment.AppEnvironment
import kotlinx.coroutines.launch
import shiftdetail.ui.ShiftDetailFragmentArgs
import ui.labels.Price
import work.temper.navigation.DestinationScreen.ShiftDetailsV2.Companion.ShiftDetailsV2ResultType
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesMapper
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository
import works.temper.shiftdetail.R
import works.temper.shiftdetail.domain.ShiftCancellationRepository
import works.temper.shiftdetail.ui.shiftdetailv2.composable.ShiftDetailsV2Screen
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.utils.AndroidSelectedRegionProvider

/**
 * The V2 shift details of a match ([ShiftDetailsV2ViewModel] on the app's clients): the shift, and the
 * footer's withdraw or cancel, which asks to confirm and then closes the page with its result for the
 * planning tab.
 */
class ShiftDetailsV2Fragment : Fragment() {

    /**
     * This is re-read on each access through requireContext, which throws before the fragment is
     * attached.
     */
    private val app get() = requireContext().applicationContext as TemperApplication

    /**
     * The initializer runs only when the fragment's ViewModelStore has no instance yet, so a
     * recreated fragment reuses the existing view model and its state.
     */
    val viewModel: ShiftDetailsV2ViewModel by viewModels {
        viewModelFactory {
            initializer {
                val region = RegionSettingsProvider.getInstance(app)
                ShiftDetailsV2ViewModel(
                    GetShiftDetailsUseCase(
                        ShiftDetailRepositoryImpl(ShiftDetailApi(app.ktorClient, app.serverEnvironment)),
                        AppContext(),
                        AndroidSelectedRegionProvider(region),
                    ),
                    ShiftPreferencesRepository(app.temperApi, ShiftPreferencesMapper(app.logger, region), app.coreComponent.provideMemoryCache(), region),
                    region,
                    AppEnvironment { app.serverEnvironment.baseUrl },
                    ShiftCancellationRepository(app.apolloClient),
                    TemperAppLogger(app.logger),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads only while the state equals Loading, so a retained view model that already holds a
        // result or an error is not reloaded after recreation.
        if (viewModel.uiStateFlow.value == ShiftDetailsUiState.Loading) {
            val shift = ShiftDetailFragmentArgs.fromBundle(requireArguments()).shift
            viewModel.loadShiftDetails(shift.matchId, shift.shiftId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsStateWithLifecycle stops collecting these flows while the lifecycle is
                // below STARTED.
                val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
                val pendingCancel by viewModel.pendingCancelFlow.collectAsStateWithLifecycle()
                val snackbar by viewModel.snackbarMessagesFlow.collectAsStateWithLifecycle()
                AppTheme {
                    // A null pendingCancel renders no dialog; otherwise its result type is turned
                    // into the dialog's content by cancelConfirmation.
                    ShiftDetailsV2Screen.render(uiState, pendingCancel?.let(::cancelConfirmation), ::onSignal, snackbar)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation effects are collected only while the view is at least STARTED, and
            // collection restarts on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationHandle.collect { effect ->
                    if (effect is GoBackWithResult) {
                        // The result is stored before popping so the previous entry can read it
                        // under RESULT_KEY. With no previous entry nothing is stored, but the page
                        // still pops.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_KEY, effect.resultType)
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /** Withdrawing an application or cancelling the shift, to confirm; either button or the scrim closes it. */
    private fun cancelConfirmation(resultType: ShiftDetailsV2ResultType): ConfirmationDialogContent {
        // Only APPLICATION_CANCELLED_RESULT gets the application texts; every other result type
        // gets the shift texts.
        val application = resultType == ShiftDetailsV2ResultType.APPLICATION_CANCELLED_RESULT
        // Asking to cancel with null clears the pending cancel, and this one lambda serves both
        // the negative button and the dismiss.
        val close = { viewModel.askToCancel(null) }
        return ConfirmationDialogContent(
            Price(if (application) R.string.cancel_application_confirmation else R.string.cancel_shift_confirmation),
            Price(if (application) R.string.application_cancellation else R.string.cancel_shift_confirmation_description),
            Price(R.string.yes),
            Price(R.string.no),
            ShiftDetailsV2CancelAction(viewModel, if (application) 0 else 1),
            close,
            close,
        )
    }

    private fun onSignal(signal: ShiftDetailsSignal) {
        when (signal) {
            // A dismissed snackbar hands the view model to ClearErrorAction with index 0.
            ShiftDetailsSignal.SnackbarDismissed -> ClearErrorAction(viewModel, 0).invoke()
            is ShiftDetailsSignal.OnDialogDismissed -> signal.type.onDialogDismissed.invoke()
            is ShiftDetailsSignal.ConfirmAction -> signal.dialogType.onPositiveButtonClicked.invoke()
            // The page's confirmations link nowhere.
            is ShiftDetailsSignal.OnLinkClick -> Unit
            is ShiftDetailsSignal.CancelClicked -> viewModel.askToCancel(signal.resultType)
            // Retry reloads with the match and shift ids that the view model keeps from the first
            // load, rather than reading the arguments again.
            ShiftDetailsSignal.Retry -> viewModel.loadShiftDetails(viewModel.matchId, viewModel.shiftId)
            // Close pops without storing a result.
            ShiftDetailsSignal.Close -> findNavController().popBackStack()
        }
    }

    companion object {
        /** The key under which the planning tab reads what the page closed with. */
        const val RESULT_KEY = "shift_details_v2_result_key"
    }
}
