/*
 * Hilt view model with no constructor dependencies that keeps a private mutable event flow and
 * exposes a flow built from it as eventFlow.
 */
package works.temper.quatavan.planning.ui.overview

import androidx.lifecycle.ViewModel
import app.textfield.MutableEventFlowFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.d_2

@HiltViewModel
class PlanningOverviewViewModel @Inject constructor() : ViewModel() {

    private val events = MutableEventFlowFactory.create(-1, 6, null)
    val eventFlow = d_2.s(events)
}
