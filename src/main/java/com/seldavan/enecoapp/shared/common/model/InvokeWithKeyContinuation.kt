/*
 * Binds a fixed string key to a one-argument suspend function, exposed as a no-argument call.
 */
package com.seldavan.enecoapp.shared.common.model

class InvokeWithKeyContinuation<R>(
    private val function: suspend (String) -> R,
    private val key: String
): suspend () -> R {
    override suspend operator fun invoke(): R = function(key)
}
