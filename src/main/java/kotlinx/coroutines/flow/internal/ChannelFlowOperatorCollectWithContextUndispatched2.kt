package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspending block used by [ChannelFlowOperator]'s collectWithContextUndispatched.
 * It hands the collector it is invoked with on to the [owner].
 */
internal class ChannelFlowOperatorCollectWithContextUndispatched2<T>(
    private val owner: ChannelFlowOperator<*, T>,
) : suspend (FlowCollector<T>) -> Unit {
    /**
     * Delegation to the [owner].
     */
    override operator suspend fun invoke(collector: FlowCollector<T>) {
        // Returns only after the owner's call completes, and the collector is handed on as
        // received.
        owner.l(collector)
    }
}
