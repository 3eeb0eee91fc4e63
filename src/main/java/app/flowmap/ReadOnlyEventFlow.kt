package app.flowmap

import kotlinx.coroutines.flow.Flow

/** A read-only view of an event channel: each event goes to one collector. */
class ReadOnlyEventFlow(events: Flow<Any?>) : Flow<Any?> by events
