/*
 * Declares reading the stored cookie, either as a Flow that may emit null or as a FlowAdapter.
 */
package com.seldavan.enecoapp.shared.usecase.cookie

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.cookie.Cookie
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter

interface GetCookiesUseCase {
    fun execute(): Flow<Cookie?>
    fun executeFlowAdapter(): FlowAdapter<Cookie?>
}
