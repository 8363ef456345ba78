/*
 * Binds a cache, refresh flag and key provider so that a caller can later pass a key and a
 * validator. Each call builds a fetch that runs the keyed request through the model's valid-token
 * wrapper, and hands it to cache.getData.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

class BlockedCacheKeyLoader<T>(
    private val cache: BlockedCache,
    private val forceRefresh: Boolean,
    private val model: CyriTiaAppModel,
    private val cacheKeyProvider: Og.j_2,
    private val request: suspend (String) -> ApiResponse<T>
): suspend (String, suspend (T) -> ApiResponse<T>) -> ApiResponse<T> {

    /**
     * The key is not given to getData directly; it reaches the request only through the
     * continuation. The parameter named function is the validator.
     */
    override suspend operator fun invoke(
        key: String,
        function: suspend (T) -> ApiResponse<T>
    ) = cache.getData(
        forceRefresh = forceRefresh,
        environment = model.api.environment,
        cacheKeyProvider = cacheKeyProvider,
        function = ValidTokenKeyContinuation(model, request, key),
        validator = function
    )

}
