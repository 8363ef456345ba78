/*
 * Declares one operation that records whether an advice item was useful and reports the outcome as
 * a flow.
 */
package com.seldavan.enecoapp.shared.repository.advice

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface AdviceRepository {
    fun saveUsefulAdvice(adviceId: Int, useful: Boolean): Flow<CommonDataContainer<NoData>>
}
