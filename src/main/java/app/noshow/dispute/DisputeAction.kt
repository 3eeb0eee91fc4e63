package app.noshow.dispute

/** What the dispute form asks its screen to do: open the review's preview, or go back. */
sealed interface DisputeAction

/** Back from the dispute form. */
data object ClearErrorAction : DisputeAction
