package actions

/** Where a screen's view model sends its host; the hosting fragment carries it out. */
sealed interface NavigationEvent

/** Closes the screen: a modal one is dismissed, one in a flow is left. */
data class CloseScreenEvent(val isModal: Boolean) : NavigationEvent

data object NavigateBackEvent : NavigationEvent

/** Opens a page of the agency's site outside the app. */
data class OpenExternalPageEvent(val url: String) : NavigationEvent
