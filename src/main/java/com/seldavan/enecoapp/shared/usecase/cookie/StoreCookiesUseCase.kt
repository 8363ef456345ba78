/*
 * Declares storing a list of cookie strings as a persistent Cookie, returned either as a Flow or
 * as a FlowAdapter.
 */
package com.seldavan.enecoapp.shared.usecase.cookie

import com.seldavan.enecoapp.shared.core.model.cookie.Cookie
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter

interface StoreCookiesUseCase {
    fun execute(cookies: List<String>): Flow<Cookie>
    fun executeFlowAdapter(cookies: List<String>): FlowAdapter<Cookie>
}
