/*
 * Gathers the events the feed sends back into one sealed type, so a when over them can be checked
 * for every case. Taps that need context carry the tapped model or item, and the others are
 * singletons.
 */
package works.temper.explore.model

import app.shift.model.ShiftUIModel
import shiftlist.ShiftListItem
import works.temper.shift.model.AlertState

/** What the Compose feed reports back: taps on its rows and banners, and its scrolling. */
sealed class ExploreAction {
    data class ShiftClicked(val shift: ShiftUIModel, val index: Int) : ExploreAction()
    data class AlertClicked(val item: ShiftListItem, val alertState: AlertState) : ExploreAction()
    data class ItemDismissed(val item: ShiftListItem) : ExploreAction()
    data class ItemsViewed(val items: List<ShiftListItem>) : ExploreAction()
    data object CreateAccountClicked : ExploreAction()
    data object BannerClicked : ExploreAction()
    data object BannerDismissed : ExploreAction()
    data object Refresh : ExploreAction()
    data object Scrolling : ExploreAction()
    data object LoadMore : ExploreAction()
    data object FloatingButtonClicked : ExploreAction()
}
