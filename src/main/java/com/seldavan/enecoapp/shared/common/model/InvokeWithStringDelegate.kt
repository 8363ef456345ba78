/*
 * Stores a string and passes it to the wrapped suspend function each time this is invoked.
 */
package com.seldavan.enecoapp.shared.common.model

class InvokeWithStringDelegate<R>(
    private val function: suspend (String) -> R,
    private val key: String
): suspend () -> R {
    override suspend operator fun invoke(): R = function(key)
}
