package com.seldavan.enecoapp.shared.common.util.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged as flowDistinctUntilChanged
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow as NetworkCFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter as NetworkFlowAdapter

/**
 * Wraps the flow so callers without coroutines can watch it.
 */
fun <T> Flow<T>.wrap(): NetworkCFlow<T> = NetworkCFlow(this)

/**
 * Wraps the flow so callers can subscribe to it with callbacks, collected in the given scope.
 */
fun <T> Flow<T>.wrap(scope: CoroutineScope): NetworkFlowAdapter<T> = NetworkFlowAdapter(scope, this)

@JvmName("wrapFlow")
fun <T> wrap(flow: Flow<T>, scope: CoroutineScope): NetworkFlowAdapter<T> = NetworkFlowAdapter(scope, flow)

/**
 * Drops repeated equal values and keeps the result watchable.
 */
fun <T> NetworkCFlow<T>.distinctUntilChanged(): NetworkCFlow<T> = NetworkCFlow(origin.flowDistinctUntilChanged())
