package com.seldavan.enecoapp.shared.common.util.flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Collects the flow again each time it completes, after waiting interval, for as long as the result
 * is collected. The first collection starts at once.
 */
fun <T> Flow<T>.poll(interval: Duration = 5.seconds): Flow<T> = flow {
    while (true) {
        collect { emit(it) }
        delay(interval)
    }
}

/**
 * Like poll, but waits failureDelay instead of pollDuration when the last value of a collection
 * was a Failure.
 */
fun <T> Flow<CommonDataContainer<T>>.pollWithFailureDelay(
    pollDuration: Duration,
    failureDelay: Duration,
): Flow<CommonDataContainer<T>> = flow {
    while (true) {
        var last: CommonDataContainer<T>? = null
        collect {
            last = it
            emit(it)
        }
        delay(if (last is CommonDataContainer.Failure) failureDelay else pollDuration)
    }
}
