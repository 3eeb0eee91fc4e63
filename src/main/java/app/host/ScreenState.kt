package app.host

/** What the host shows: its content, the splash over it, maintenance, or an error ([ScreenErrorState]). */
sealed class ScreenState

/** The content alone. */
data object CheckoutModelCompanion : ScreenState()

/** The splash over the content, while starting. */
data object ClientModel : ScreenState()

/** The maintenance screen. */
data object NoShowDisputeEvent : ScreenState()

/** Marks that the splash is done, so the host may show its content. */
data object HostStartupSignal
