/*
 * Turns a cached collection fetch into a function that needs only a validator. The refresh flag,
 * key, key provider and fetch are fixed at construction. Each call passes them, with the model's
 * API environment, to collection.getData and returns a list response.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollection
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

class BlockedCacheCollectionLoader<T>(
    private val model: CyriTiaAppModel,
    private val collection: BlockedCacheCollection,
    private val forceRefresh: Boolean,
    private val key: String,
    private val cacheKeyProvider: Og.j_2,
    private val function: suspend () -> ApiResponse<T>
): suspend (suspend (T) -> ApiResponse<T>) -> ApiResponse<List<T>> {
    /**
     * The environment is read from the model on every call, not captured once, so a later
     * environment change applies to the next load.
     */
    override suspend operator fun invoke(
        validator: suspend (T) -> ApiResponse<T>
    ) = collection.getData(
        forceRefresh = forceRefresh,
        key = key,
        environment = model.api.environment,
        cacheKeyProvider = cacheKeyProvider,
        function = InvokeNoArgDelegate(function),
        validator = validator
    )
}
