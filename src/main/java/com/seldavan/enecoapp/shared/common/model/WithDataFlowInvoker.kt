/*
 * Binds an account id as the first argument of a flow-producing function, so callers supply only
 * the transform block.
 */
package com.seldavan.enecoapp.shared.common.model

import kotlinx.coroutines.flow.Flow

class WithDataFlowInvoker(
    private val function:
    suspend (String, suspend (Any?) -> Any?) -> Flow<Any?>,
    private val accountId: String
) : suspend (suspend (Any?) -> Any?) -> Flow<Any?> {
    override suspend fun invoke(block: suspend (Any?) -> Any?): Flow<Any?> =
        function(
            accountId,
            block
        )

}
