/*
 * Contract for recording whether the advice with a given id was useful, with the outcome emitted
 * as a flow.
 */
package com.seldavan.enecoapp.shared.usecase.advice

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import kotlinx.coroutines.flow.Flow

interface SaveUsefulAdviceUseCase {

    fun execute(adviceId: Int, useful: Boolean): Flow<CommonDataContainer<NoData>>
}
