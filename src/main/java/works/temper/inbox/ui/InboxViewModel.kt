package works.temper.inbox.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inbox.model.InboxMessage2
import app.ui.state.ErrorState
import app.ui.state.LoadedState
import app.ui.state.LoadingState
import app.ui.state.MainLoadingState
import app.ui.state.NoMessagesState
import com.caltatro.works.entities.inbox.InboxMessageType
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.inbox.data.SalesForceInboxRepository

/**
 * The inbox tab: the marketing cloud's messages, newest first, or no messages, or the error of the
 * last refresh. Starts at the main loading state until the inbox first reports its messages.
 */
class InboxViewModel(
    private val inboxRepository: SalesForceInboxRepository,
) : ViewModel() {

    private val state = MutableStateFlow<LoadingState>(MainLoadingState.INSTANCE)
    val uiState: StateFlow<LoadingState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            inboxRepository.messageFlow.collect { messages -> state.value = messages.toState(isRefreshing = false) }
        }
    }

    /** Asks the inbox for new messages; the list stays shown, marked refreshing, until it answers. */
    fun refresh() {
        state.value = state.value.withRefreshing(true)
        viewModelScope.launch {
            inboxRepository.fetchMessageFromSdk()
                .onSuccess { messages -> state.value = messages.toState(isRefreshing = false) }
                .onFailure { error -> state.value = ErrorState(error, ErrorType.GENERIC, false) }
        }
    }

    /** Marks the message read in the inbox, which then reports the list anew. */
    fun read(message: InboxMessage2) {
        viewModelScope.launch { inboxRepository.readMessages(listOf(message.id)) }
    }

    /** Deletes the message from the inbox, which then reports the list without it. */
    fun delete(message: InboxMessage2) {
        viewModelScope.launch { inboxRepository.deleteMessages(listOf(message.id)) }
    }

    private fun List<InboxMessage>.toState(isRefreshing: Boolean): LoadingState =
        if (isEmpty()) {
            NoMessagesState(isRefreshing)
        } else {
            LoadedState(map { it.toInboxMessage() }.sortedByDescending { it.date }, isRefreshing)
        }

    /** As the SDK's message is read in FetchMessagesFromSdk: the body, type and image from its custom keys, its page with the message id. */
    private fun InboxMessage.toInboxMessage() = InboxMessage2(
        id = id,
        title = subject.orEmpty(),
        text = customKeys["message_body"].orEmpty(),
        type = InboxMessageType.forRawValue(customKeys["message_type"]),
        date = sendDateUtc?.toInstant()?.atOffset(OffsetDateTime.now().offset) ?: OffsetDateTime.now(),
        imageUrl = customKeys["message_img_url"].orEmpty(),
        webPageUrl = Uri.parse(url).buildUpon().appendQueryParameter("message_id", customKeys["message_id"].orEmpty()).build().toString(),
        isRead = read,
    )
}
