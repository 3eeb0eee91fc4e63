package works.temper.zenlenia.list.ui

import flexpools.CongratsBannerCloseClick
import flexpools.CongratsBannerPrimaryButtonClick
import flexpools.DialogDismiss
import flexpools.ZenleniaClick
import flexpools.ZenleniaDestination
import flexpools.FlexpoolsLoadedState
import flexpools.NavigationButtonClick
import flexpools.NavigationButtonDestination
import flexpools.Refresh
import flexpools.UiAction

internal class FlexpoolsActionHandler(
    private val receiver: FlexpoolsFragment,
) : (UiAction) -> Unit {
    override operator fun invoke(action: UiAction) {
        when (action) {
            // trySend never suspends. If the channel is full or closed, the event is dropped and
            // the failed result is ignored.
            NavigationButtonClick -> receiver.viewModel.navigator.tryEmit(NavigationButtonDestination)
            CongratsBannerCloseClick -> receiver.viewModel.onCongratsBannerCloseClick()
            CongratsBannerPrimaryButtonClick -> receiver.viewModel.onCongratsBannerPrimaryButtonClick()
            is ZenleniaClick -> {
                val viewModel = receiver.viewModel
                val zenleniaId = action.zenleniaId
                // A zenlenia can only be opened once the list has loaded.
                val state = viewModel.uiStateFlow.value as? FlexpoolsLoadedState
                if (state != null) {
                    // Both loaded lists are searched. If an id is in both, the entry from
                    // invitations wins, and an unknown id sends nothing.
                    val zenlenia = (state.invitations + state.memberships).firstOrNull { it.key == zenleniaId }
                    if (zenlenia != null) {
                        viewModel.navigator.tryEmit(ZenleniaDestination(zenlenia))
                    }
                }
            }
            Refresh -> receiver.viewModel.loadFlexpools(true)
            DialogDismiss -> receiver.viewModel.bannerStateFlow.value = null
        }
    }
}
