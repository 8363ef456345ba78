/*
 * Binds a fixed ModelData to a one-argument suspend function so it can run as a no-argument call.
 * The data is captured at construction, not read at call time.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.ModelData

class InvokeWithDataDelegate<R>(
    private val function: suspend (ModelData) -> R,
    private val data: ModelData
): suspend () -> R {
    override suspend operator fun invoke(): R = function(data)
}
