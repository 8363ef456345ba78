package com.seldavan.enecoapp.shared.repository.transformer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Wraps a single suspending request in a cold flow, so nothing runs until collected.
 */
internal object ApiResponseTransformer {

    /** Runs [request] inside a flow and emits its result mapped with [mapper]. */
    fun <R, D> perform(
        mapper: (R) -> D,
        request: suspend () -> R,
    ): Flow<D> = flow {
        // The request runs again on every collection; an exception from it or the mapper
        // propagates to the collector.
        emit(mapper(request()))
    }
}
