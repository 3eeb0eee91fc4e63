package selsadex

import spacers.SpacerItem
import app.http.FragmentNavigation
import work.temper.navigation.params.ShiftDetailsParams
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListFragment
import navdirections.NavActions
import navdirections.ShiftDetailsAltNavigation
import navdirections.ShiftDetailsNavigation
import navdirections.ShiftDetailsPrimaryNavigation
import planning.PlanningCardAltClick
import planning.PlanningCardClick
import planning.PlanningCardItem
import planning.PlanningCardLoadingItem
import planning.PlanningCardLoadingUIModel
import planning.PlanningCardNoneUIModel
import planning.PlanningCardPrimaryClick
import planning.PlanningCardShiftClick
import planning.PlanningModel

internal class SelsaDexCallback(
    private val fragment: SelsaDexListFragment,
) : (ErrorStateHolder) -> Unit {
    /**
     * Error display, the no-shifts message and the refresh spinner are reset on every state,
     * before the branch sets what that state needs.
     */
    override fun invoke(state: ErrorStateHolder) {
        fragment.showErrorState(state.error)
        fragment.showNoShiftsMessage(false)

        fragment.binding.swipeRefreshLayout.isRefreshing = false

        when (state) {
            is NoErrorStatus -> {
                // Nine skeleton rows stand in for cards until real data arrives.
                fragment.adapter.submitList(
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
                // An empty result shows the no-shifts message and submits an empty list.
                fragment.showNoShiftsMessage(uiModels.isEmpty())
                fragment.adapter.submitList(
                    uiModels.map {
                        // Every model type must be mapped here; any other ShiftListItem subtype
                        // throws and stops rendering the list.
                        when (it) {
                            is PlanningCardNoneUIModel -> SpacerItem(120F)
                            is PlanningModel -> PlanningCardItem(it, OnClick(fragment))
                            is PlanningCardLoadingUIModel -> PlanningCardLoadingItem()
                            else -> throw RuntimeException("UIModel not supported $it")
                        }
                    },
                )
            }

            is FailedState -> {
                fragment.showErrorState(state.error)
            }
        }
    }

    /**
     * Each click kind opens its own shift-details destination. All three pass the same matchId and
     * shiftId.
     */
    class OnClick(private val fragment: SelsaDexListFragment) : (PlanningCardClick) -> Unit {
        override fun invoke(it: PlanningCardClick) {
            when (it) {
                is PlanningCardShiftClick -> {
                    NavActions.navigate(
                        FragmentNavigation.findNavController(fragment),
                        ShiftDetailsNavigation(ShiftDetailsParams(it.matchId, it.shiftId)),
                    )
                }

                is PlanningCardPrimaryClick -> {
                    NavActions.navigate(
                        FragmentNavigation.findNavController(fragment),
                        ShiftDetailsPrimaryNavigation(ShiftDetailsParams(it.matchId, it.shiftId)),
                    )
                }

                is PlanningCardAltClick -> {
                    NavActions.navigate(
                        FragmentNavigation.findNavController(fragment),
                        ShiftDetailsAltNavigation(ShiftDetailsParams(it.matchId, it.shiftId)),
                    )
                }
            }
        }
    }
}
