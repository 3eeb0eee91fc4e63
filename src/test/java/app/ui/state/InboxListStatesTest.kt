/*
 * Checks how the inbox list states react to a refresh. LoadedState.withRefreshing builds a
 * refreshing state that keeps the same items and reports loading. EditingState.withRefreshing
 * returns the very same instance, which reports not loading.
 */
package app.ui.state

import app.inbox.model.InboxMessage2
import com.caltatro.works.entities.inbox.InboxMessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class InboxListStatesTest {

    private val message = InboxMessage2("1", "Title", "Text", InboxMessageType.values().first(), null, null, null, false)

    @Test
    fun refreshingRebuildsTheLoadedListAndLeavesAnEditedSelectionAlone() {
        val refreshed = LoadedState(listOf(message), false).withRefreshing(true)
        assertTrue(refreshed is LoadedState && refreshed.isRefreshing && refreshed.isLoading())
        assertEquals(listOf(message), (refreshed as LoadedState).items)

        val editing = EditingState(arrayListOf(SelectedModel(message, true), SelectedModel(message, false)))
        // assertSame demands the identical reference, not just an equal copy.
        assertSame(editing, editing.withRefreshing(true))
        assertFalse(editing.isLoading())
        // One of the two SelectedModel entries is false, so not all items are selected.
        assertFalse(editing.areAllSelected())
    }
}
