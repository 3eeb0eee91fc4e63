/*
 * Renders each ErrorStateHolder for the selsa-dex list onto SelsaDexListFragment. Every call first
 * shows the error view for the state's type, hides the no-shifts message and stops the
 * pull-to-refresh spinner. It then fills the adapter according to the state: loading placeholders,
 * mapped rows or an error. OnClick turns card actions into navigation to one of two shift-details
 * destinations.
 */
package selsadex

import spacers.SpacerItem
import app.http.FragmentNavigation
import work.temper.navigation.params.ShiftDetailsParams
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListFragment
import app.navigation.NavActions
import app.navigation.LegacyShiftDetailsNavigation
import app.navigation.ShiftDetailsNavigation
import works.temper.designsystem.xml.groupie.items.planningcard.Action
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardItem
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardLoadingItem
import planning.PlanningCardLoadingUIModel
import planning.PlanningCardNoneUIModel
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel

/**
 * Reads the fragment's binding and adapter on every call rather than holding them, so it always
 * uses whatever the fragment has at that moment.
 */
internal class SelsaDexCallback(
    private val fragment: SelsaDexListFragment,
) : (ErrorStateHolder) -> Unit {
    override fun invoke(state: ErrorStateHolder) {
        fragment.showErrorState(state.type)
        // Cleared here and set again only for LoadedState, so loading and failed states never show
        // the no-shifts message.
        fragment.showNoShiftsMessage(false)

        fragment.binding.pullToRefresh.isRefreshing = false

        when (state) {
            is NoErrorStatus -> {
                // Nine loading cards fill the list while no result is available.
                fragment.adapter.update(
                    listOf(
                        PlanningCardLoadingItem(),
                        PlanningCardLoadingItem(),
                        PlanningCardLoadingItem(),
                        PlanningCardLoadingItem(),
                        PlanningCardLoadingItem(),
                        PlanningCardLoadingItem(),
                        PlanningCardLoadingItem(),
                        PlanningCardLoadingItem(),
                        PlanningCardLoadingItem(),
                    ),
                )
            }

            is LoadedState -> {
                val uiModels = state.uiModels
                // An empty list shows the no-shifts message and updates the adapter with no rows.
                fragment.showNoShiftsMessage(uiModels.isEmpty())
                // Each model becomes one adapter item, in the same order; for example a card
                // model, a none-model and a loading model yield a card item, a 120F spacer and a
                // loading card.
                fragment.adapter.update(
                    uiModels.map {
                        // Every model type must be mapped here; any other model
                        // throws and stops rendering the list.
                        when (it) {
                            is PlanningCardNoneUIModel -> SpacerItem(120F)
                            is PlanningCardUIModel -> PlanningCardItem(it, OnClick(fragment))
                            is PlanningCardLoadingUIModel -> PlanningCardLoadingItem()
                            else -> throw RuntimeException("UIModel not supported $it")
                        }
                    },
                )
            }

            is FailedState -> {
                // Shows the error again with the FailedState's own errorType, after the reset
                // above that used state.type.
                fragment.showErrorState(state.errorType)
            }
        }
    }

    /**
     * Each click kind opens its own shift-details destination. Both pass the same matchId and
     * shiftId.
     */
    class OnClick(private val fragment: SelsaDexListFragment) : (Action) -> Unit {
        override fun invoke(it: Action) {
            when (it) {
                is Action.OpenShiftDetail -> {
                    // The nav controller is looked up from the fragment at the moment of the
                    // click.
                    NavActions.navigate(
                        FragmentNavigation.findNavController(fragment),
                        ShiftDetailsNavigation(ShiftDetailsParams(it.matchId, it.shiftId)),
                    )
                }

                is Action.OpenShiftDetailLegacy -> {
                    NavActions.navigate(
                        FragmentNavigation.findNavController(fragment),
                        LegacyShiftDetailsNavigation(ShiftDetailsParams(it.matchId, it.shiftId)),
                    )
                }
            }
        }
    }
}
