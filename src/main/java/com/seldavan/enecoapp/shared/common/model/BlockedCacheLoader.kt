/*
 * Wraps a no-argument fetch so that a caller supplies only a validator. Each call forwards the
 * fixed refresh flag, the key provider, the model's current environment and the wrapped fetch to
 * cache.getData.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

class BlockedCacheLoader<T>(
    private val cache: BlockedCache,
    private val forceRefresh: Boolean,
    private val model: CyriTiaAppModel,
    private val cacheKeyProvider: Og.j_2,
    private val function: suspend () -> ApiResponse<T>
): suspend (suspend (T) -> ApiResponse<T>) -> ApiResponse<T> {
    /**
     * Unlike the key loader, this fetch is not wrapped in withValidToken; it runs as given.
     */
    override suspend operator fun invoke(
        validator: suspend (T) -> ApiResponse<T>
    ) = cache.getData(
        forceRefresh = forceRefresh,
        environment = model.api.environment,
        cacheKeyProvider = cacheKeyProvider,
        function = InvokeNoArgContinuation(function),
        validator = validator
    )
}
