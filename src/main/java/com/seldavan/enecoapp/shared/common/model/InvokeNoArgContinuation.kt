/*
 * Defers a no-argument suspend function and returns its result unchanged on every call.
 */
package com.seldavan.enecoapp.shared.common.model

class InvokeNoArgContinuation<R>(
    private val function: suspend () -> R
): suspend () -> R {
    override suspend operator fun invoke(): R = function()
}
