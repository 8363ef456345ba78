/*
 * Defers a keyed request and runs it through model.withValidToken with the key bound.
 * BlockedCacheKeyLoader passes it to the cache as the fetch function.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

class ValidTokenKeyContinuation<T>(
    private val model: CyriTiaAppModel,
    private val function: suspend (String) -> ApiResponse<T>,
    private val key: String
): suspend () -> ApiResponse<T> {
    override suspend operator fun invoke(): ApiResponse<T> = model.withValidToken(InvokeWithKeyContinuation(function, key))
}
