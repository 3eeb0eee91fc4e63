/*
 * List state for loaded messages; it counts as loading only while refreshing.
 */
package app.ui.state

import app.inbox.model.InboxMessage2 as InboxMessage

class LoadedState(
    messages: List<InboxMessage>,
    val isRefreshing: Boolean,
) : ListBackedState(messages) {

    override fun isLoading(): Boolean {
        return isRefreshing
    }
}
