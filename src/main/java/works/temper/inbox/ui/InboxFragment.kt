/*
 * Shows the inbox view model's state as a Compose list inside a fragment. Both injected fields
 * must be set before onCreateView, because the view model is made from the factory the first time
 * the composition reads it. A tap goes to openMessage, which marks the message read and then opens
 * its page. A swipe calls the view model's delete. The list redraws when uiState emits a new
 * state.
 */
package works.temper.inbox.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.inbox.model.InboxMessage2
import app.ui.state.ErrorState
import app.ui.state.LoadedState
import app.ui.state.LoadingState
import app.ui.state.NoMessagesState
import javax.inject.Inject
import works.temper.inbox.R
import works.temper.webview.navigator.WebViewNavigator

/**
 * The inbox tab: the marketing cloud's messages, newest first, unread ones in bold. Tapping a
 * message marks it read and opens its page, where it has one; swiping it away deletes it.
 */
class InboxFragment : Fragment() {

    /**
     * Read when viewModel is first accessed, which happens during the first composition.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Opens a message's page in the app's web view.
     */
    @Inject
    lateinit var webNavigator: WebViewNavigator

    /**
     * Made on first access and kept across configuration changes by the fragment's view-model
     * store.
     */
    val viewModel: InboxViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the content on each new state the view model emits.
                val state by viewModel.uiState.collectAsState()
                InboxContent(state, ::openMessage, viewModel::delete)
            }
        }

    /**
     * The message is marked read even when it has no page to open.
     */
    private fun openMessage(message: InboxMessage2) {
        viewModel.read(message)
        // A null title is passed as an empty string.
        message.webPageUrl?.let { webNavigator.openUrl(requireContext(), it, message.title.orEmpty()) }
    }
}

/** A message swiped from the end to the start is deleted. */
@Composable
fun InboxContent(state: LoadingState, onMessageClick: (InboxMessage2) -> Unit, onDelete: (InboxMessage2) -> Unit) {
    // Any other state, such as the main loading state, draws nothing.
    when (state) {
        is LoadedState -> LazyColumn {
            // The cast assumes that a loaded state's items are InboxMessage2. Keying rows by id
            // keeps each row's swipe state with its message when rows are added or removed.
            @Suppress("UNCHECKED_CAST")
            items(state.items as List<InboxMessage2>, key = { it.id }) { message ->
                val swipe = rememberSwipeToDismissBoxState(confirmValueChange = { value ->
                    (value == SwipeToDismissBoxValue.EndToStart).also { if (it) onDelete(message) }
                })
                // Only an end-to-start swipe is confirmed, and onDelete is called inside that
                // confirmation. Start-to-end dismissal is turned off, so the row cannot be swiped
                // the other way.
                SwipeToDismissBox(swipe, backgroundContent = {
                    Box(Modifier.fillMaxSize().background(Color(0xFFC62828)).padding(16.dp), Alignment.CenterEnd) {
                        Text(stringResource(R.string.inbox_delete), color = Color.White)
                    }
                }, enableDismissFromStartToEnd = false) {
                    // clickable comes before padding, so the whole row, padding included, takes
                    // the tap.
                    Column(Modifier.fillMaxWidth().background(Color.White).clickable { onMessageClick(message) }.padding(16.dp)) {
                        // Unread messages show their title in bold; read ones in normal weight.
                        Text(message.title.orEmpty(), fontWeight = if (message.isRead) FontWeight.Normal else FontWeight.Bold)
                        // The body is shown only when it is non-null and non-empty, and it is cut
                        // to two lines.
                        message.text?.takeIf { it.isNotEmpty() }?.let { Text(it, maxLines = 2) }
                    }
                }
                // A divider follows every row, the last one included.
                HorizontalDivider()
            }
        }
        is NoMessagesState -> Text(stringResource(R.string.inbox_no_messages), Modifier.padding(16.dp))
        is ErrorState -> Text(stringResource(R.string.inbox_error), Modifier.padding(16.dp))
        else -> Unit
    }
}
