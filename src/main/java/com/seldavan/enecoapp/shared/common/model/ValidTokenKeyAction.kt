/*
 * Defers a keyed request until invoked, then runs it through the model's withValidToken with the
 * key already bound by InvokeWithKeyDelegate.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

class ValidTokenKeyAction<T>(
    private val model: CyriTiaAppModel,
    private val function: suspend (String) -> ApiResponse<T>,
    private val key: String
): suspend () -> ApiResponse<T> {
    override suspend operator fun invoke(): ApiResponse<T> = model.withValidToken(InvokeWithKeyDelegate(function, key))
}
