package app.flowmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A flow of navigation events whose block (such as a throttling one) runs anew for each collector. */
class NavigationEventFlow(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
