/*
 * Wraps a no-argument suspend function and returns its result unchanged on each call.
 */
package com.seldavan.enecoapp.shared.common.model

class InvokeNoArgDelegate<R>(
    private val function: suspend () -> R
): suspend () -> R {
    override suspend operator fun invoke(): R = function()
}
