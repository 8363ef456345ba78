/*
 * Declares cancelling a mandate of a given type, either as a one-shot suspend call returning an
 * ApiResponse with NoData or as a flow of CommonDataContainer states.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface CancelMandateUseCase {
    suspend fun execute(type: Mandate.MandateType): ApiResponse<NoData>

    suspend fun executeFlow(type: Mandate.MandateType): Flow<CommonDataContainer<NoData>>
}
