/*
 * Renders the shifts overview for ShiftsOverviewFragment. Each composition reads the view model's
 * sectionsLiveData as lifecycle-aware state, builds five view-model callbacks and hands both to
 * ShiftListContent. Callbacks are cached per view-model instance, so they stay identical across
 * recompositions and ShiftListContent can skip work when only unrelated state changes.
 */
package works.temper.quatavan.planning.ui.shifts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.base.InitState
import common.ShiftListContent

class ShiftsOverviewContentLambda(
    val fragment: ShiftsOverviewFragment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip
        if ((i and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // Starts as InitState until the LiveData emits, and collection pauses while the
            // lifecycle is below the default started state. Reading value here subscribes this
            // composition to later updates.
            val sections = fragment.viewModel.sectionsLiveData.asFlow()
                .collectAsStateWithLifecycle(InitState, c, 48).value

            // Each callback is remembered until the view model instance changes
            val actionModel: ShiftsOverviewViewModel = fragment.viewModel
            // Each cache sits in its own replace group so its remembered slot keeps a stable
            // position. Start and end calls must stay paired, or the composer's group structure
            // breaks.
            c.startReplaceGroup(1925247141)
            // changedInstance compares by identity. The method reference is created on the first
            // pass and again only when fragment.viewModel returns a different object.
            val onShiftActionClicked = c.cache(c.changedInstance(actionModel)) { actionModel::onShiftActionClicked }
            c.endReplaceGroup()

            val upcomingModel: ShiftsOverviewViewModel = fragment.viewModel
            c.startReplaceGroup(1925249637)
            val onUpcomingShiftClick = c.cache(c.changedInstance(upcomingModel)) { upcomingModel::onUpcomingShiftClick }
            c.endReplaceGroup()

            val nextModel: ShiftsOverviewViewModel = fragment.viewModel
            c.startReplaceGroup(1925252102)
            val onNext = c.cache(c.changedInstance(nextModel)) { nextModel::showNextUpcomingItems }
            c.endReplaceGroup()

            val pastModel: ShiftsOverviewViewModel = fragment.viewModel
            c.startReplaceGroup(1925254623)
            val showSelsaDex = c.cache(c.changedInstance(pastModel)) { pastModel::showSelsaDex }
            c.endReplaceGroup()

            val refreshModel: ShiftsOverviewViewModel = fragment.viewModel
            c.startReplaceGroup(1925256696)
            val refresh = c.cache(c.changedInstance(refreshModel)) { refreshModel::refresh }
            c.endReplaceGroup()

            // The final 0 passes no change flags, so ShiftListContent compares every argument
            // itself.
            ShiftListContent(
                sections,
                onShiftActionClicked,
                onUpcomingShiftClick,
                onNext,
                showSelsaDex,
                refresh,
                c,
                0
            )
        }
    }
}
