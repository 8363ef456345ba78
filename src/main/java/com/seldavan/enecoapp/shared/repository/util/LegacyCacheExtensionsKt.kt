@file:JvmName("LegacyCacheExtensionsKt")

package com.seldavan.enecoapp.shared.repository.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock

/**
 * Passes every value emitted by this flow to [block] to update the legacy cache.
 *
 * @param block Receives the emitted value of type [T] and a timestamp.
 */
internal fun <T> Flow<T>.updateLegacyCache(block: (T, Long) -> Unit): Flow<T> =
    onEach {
        // The timestamp is taken per emission, so each value carries the time it passed through,
        // not when the flow was built.
        block(it, Clock.System.now().toEpochMilliseconds())
    }
