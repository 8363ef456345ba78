/*
 * Flow extension helpers. debug prints start, each value and completion. flatmap and mapSuccess
 * turn a stream of CommonDataContainer into one of another data type and rebuild the loading,
 * failure and empty states for the new type. wrap hands a flow to CFlow or FlowAdapter. Both
 * mappers use flatMapLatest, so a new upstream container cancels the inner flow still running for
 * the previous one. The FlowAdapter overload of debug logs through internalDebug and then wraps
 * the result again in the adapter's own scope.
 */
package com.seldavan.enecoapp.shared.repository.flow

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun <T> Flow<T>.debug(message: String): Flow<T> {
    return internalDebug(message)
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T, D> Flow<CommonDataContainer<T>>.flatmap(
    transform: (T) -> Flow<CommonDataContainer<D>>
): Flow<CommonDataContainer<D>> {
    // Data, even stale data, is checked before the loading flag. A container that is loading but
    // still holds old data is transformed and not shown as Loading.
    return flatMapLatest { container ->
        val actualOrStaleData = container.actualOrStaleData
        val mappedFlow: Flow<CommonDataContainer<D>> = if (actualOrStaleData != null) {
            transform(actualOrStaleData)
        } else if (container.isLoading) {
            flowOf(CommonDataContainer.Loading<D>())
        } else if (container is CommonDataContainer.Failure) {
            // The failure keeps its status, errors, message and throwable; the last two arguments
            // are passed as null.
            flowOf(
                CommonDataContainer.Failure.create(
                    container.status, container.errors, container.message, container.throwable, null, null
                )
            )
        } else {
            // A container with no data that is neither loading nor a failure becomes Empty.
            flowOf(CommonDataContainer.Empty<D>())
        }
        mappedFlow
    }
}

// Logs the start, every emitted value and the completion of the flow, tagged with the message.
private fun <T> Flow<T>.internalDebug(message: String): Flow<T> {
    // The receiver is captured because inside the operator lambdas `this` is the collector, so the
    // log lines can name the source flow.
    val upstream = this
    return onStart { println("$message started: $upstream") }
        .onEach { println("$message emitted: $it ($upstream)") }
        .onCompletion { println("$message completed: $upstream") }
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T, D> Flow<CommonDataContainer<T>>.mapSuccess(transform: (T) -> D): Flow<CommonDataContainer<D>> {
    // Unlike flatmap, success here also needs a creation time. For example, a container with data
    // but a null creation time that is neither loading nor a failure ends up as Empty, and its
    // data is dropped.
    return flatMapLatest { container ->
        val actualOrStaleData = container.actualOrStaleData
        val creationTimeActualOrStaleData = container.creationTimeActualOrStaleData
        val mappedFlow: Flow<CommonDataContainer<D>> =
            if (actualOrStaleData != null && creationTimeActualOrStaleData != null) {
                // The result is always a new Success stamped with the source creation time,
                // whatever the source container's own type was.
                flowOf(CommonDataContainer.Success(transform(actualOrStaleData), creationTimeActualOrStaleData))
            } else if (container.isLoading) {
                flowOf(CommonDataContainer.Loading<D>())
            } else if (container is CommonDataContainer.Failure) {
                flowOf(
                    CommonDataContainer.Failure.create(
                        container.status, container.errors, container.message, container.throwable, null, null
                    )
                )
            } else {
                flowOf(CommonDataContainer.Empty<D>())
            }
        mappedFlow
    }
}

fun <T> Flow<T>.wrap(): CFlow<T> {
    return CFlow(this)
}

fun <T> Flow<T>.wrap(scope: CoroutineScope): FlowAdapter<T> {
    return FlowAdapter(scope, this)
}

fun <T> FlowAdapter<T>.debug(message: String): FlowAdapter<T> {
    return internalDebug(message).wrap(scope)
}
