package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /*
     * Implemented by the operator to emit its values into the given collector.
     */
    abstract suspend fun p(collector: FlowCollector<T>)


    override suspend fun collect(collector: FlowCollector<T>) {
        // -3 lets the operator collect directly when the context allows it
        if (capacity == -3) {
            val oldContext = coroutineContext
            val newContext = oldContext + context // compute resulting context
            // Same context: the operator emits straight into the collector without a channel.
            if (newContext == oldContext) return p(collector)
            // Same dispatcher but other context elements: switch context without dispatching.
            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Otherwise values go through a channel in the requested context.
        super.collect(collector) // fallback
    }

    /**
     * Values emitted by the operator are sent into the producer's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = p(SendingCollector(scope))

    /*
     * Collects in newContext without dispatching, while the collector keeps the original context.
     */
    suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        // The wrapped collector runs emissions back in the caller's original context.
        withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext),
            block = { p(it) })
    }

    override fun toString(): String = "$d -> ${super.toString()}"
}
