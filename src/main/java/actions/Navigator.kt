package actions

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Hands a view model's [NavigationEvent]s to the screen that hosts it, each once. */
class Navigator {
    private val channel = Channel<NavigationEvent>(Channel.BUFFERED)

    val events: Flow<NavigationEvent> = channel.receiveAsFlow()

    fun navigate(event: NavigationEvent) {
        channel.trySend(event)
    }
}
