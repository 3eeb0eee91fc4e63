/*
 * Pairs a message, which may be null, with whether it is selected.
 */
package app.ui.state

import app.inbox.model.InboxMessage2 as InboxMessage

data class SelectedModel(
    val value: InboxMessage?,
    val isSelected: Boolean,
)
