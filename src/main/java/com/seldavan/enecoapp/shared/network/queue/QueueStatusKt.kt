/*
 * Adds queue-aware helpers for HTTP requests and status flows.
 */
@file:JvmName("QueueStatusKt")

package com.seldavan.enecoapp.shared.network.queue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import tc.HttpRequestBuilder
import tc.header

/**
 * Adds the header only for a Passed status with a non-null token. Otherwise the request is left
 * unchanged.
 */
fun HttpRequestBuilder.queueHeader(status: QueueStatus) {
    val it = status as? QueueStatus.Passed
    it?.let {
        it.token?.let { token ->
            header("Queue-Token", token)
        }
    }
}

/**
 * Suspends until a status that allows requests arrives, then returns it. If the flow completes
 * first, first() throws NoSuchElementException.
 */
suspend fun Flow<QueueStatus>.wait(): QueueStatus {
    return first {
        it.canMakeApiRequest
    }
}
