/*
 * Declares refreshing the persistent cookie, either as a Flow or as a FlowAdapter. Also supplies
 * an implementation that uses no repository at all.
 */
package com.seldavan.enecoapp.shared.usecase.cookie

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

interface RefreshPersistentCookieUseCase {
    fun execute(): Flow<Any>
    fun executeFlowAdapter(): FlowAdapter<Any>

    companion object {
        // Each call returns a new instance. Its Flow emits one NoData and then completes, and its
        // adapter wraps that Flow in a new SeldavanMainScope.
        fun none(): RefreshPersistentCookieUseCase = object : RefreshPersistentCookieUseCase {
            override fun execute(): Flow<Any> = flowOf(NoData())
            override fun executeFlowAdapter(): FlowAdapter<Any> = execute().wrap(SeldavanMainScope())
        }
    }
}
