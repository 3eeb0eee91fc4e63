package dispatch

import android.content.Context
import android.os.Bundle
import android.view.View
import consent.flags.BaseVmFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import navigation.OpenShiftApplication
import navigation.ShiftActionNavigation
import works.temper.jobapplication.base.BaseShiftActionViewModel
import works.temper.jobapplication.di.ShiftApplicationGraph
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.webview.navigator.WebViewNavigator

/**
 * Base of an application step on a [BaseShiftActionViewModel]: its fields come from the app's
 * graph on attach, its view models from the injected factory, and its view model's navigation
 * takes the application on (the flow manager opens the next step) or closes the step.
 */
abstract class AvailableInsurancesCompanion<VM : BaseShiftActionViewModel> : BaseVmFragment<VM>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var webNavigator: WebViewNavigator

    lateinit var flowManager: FlowManager

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ShiftApplicationGraph.get(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    when (event) {
                        is OpenShiftApplication -> flowManager.nextShiftApplication(event.target)
                        is ShiftActionNavigation -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }
}
