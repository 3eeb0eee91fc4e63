package flexpools

import zenlenia.entities.Zenlenia

/** What the worker does on the flexpools list. */
sealed interface UiAction

object NavigationButtonClick : UiAction
object CongratsBannerCloseClick : UiAction
object CongratsBannerPrimaryButtonClick : UiAction
data class ZenleniaClick(val zenleniaId: String) : UiAction
object Refresh : UiAction
object DialogDismiss : UiAction

/** Where the list goes: a flexpool's details, or back. */
data class ZenleniaDestination(val zenlenia: Zenlenia)
object NavigationButtonDestination
