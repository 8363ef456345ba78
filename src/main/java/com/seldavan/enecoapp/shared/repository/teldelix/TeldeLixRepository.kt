/*
 * Declares TeldeLix retrieval for a given TeldeLixRequest as a flow of CommonDataContainer; every
 * caller has to pass forceRefresh, since it has no default.
 */
package com.seldavan.enecoapp.shared.repository.teldelix

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest

interface TeldeLixRepository {
    fun getTeldeLix(request: TeldeLixRequest, forceRefresh: Boolean): Flow<CommonDataContainer<TeldeLix>>
}
