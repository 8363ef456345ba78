/*
 * Binds a string argument to a suspend function, producing a no-argument call.
 */
package com.seldavan.enecoapp.shared.common.model

class InvokeWithKeyLambda(
    private val function: suspend (String) -> Any?,
    private val accountId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = function(accountId)
}
