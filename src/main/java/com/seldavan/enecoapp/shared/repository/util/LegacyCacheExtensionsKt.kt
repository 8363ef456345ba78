@file:JvmName("LegacyCacheExtensionsKt")

package com.seldavan.enecoapp.shared.repository.util

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Passes every value emitted by this flow to [block] to update the legacy cache.
 *
 * @param block Receives the emitted data of type [T] and its creation time.
 */
internal fun <T> Flow<CommonDataContainer<T>>.updateLegacyCache(block: (T?, Long?) -> Unit): Flow<CommonDataContainer<T>> =
    onEach {
        // Each emission hands its data (or stale data) on together with that data's creation time.
        block(it.actualOrStaleData, it.creationTimeActualOrStaleData)
    }
