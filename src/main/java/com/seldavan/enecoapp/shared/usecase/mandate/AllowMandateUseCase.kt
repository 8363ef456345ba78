/*
 * Declares two ways to allow a mandate of a given type: a one-shot suspend call returning an
 * ApiResponse, or a flow of CommonDataContainer states.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface AllowMandateUseCase {
    suspend fun execute(type: Mandate.MandateType): ApiResponse<MandateResponse>

    suspend fun executeFlow(type: Mandate.MandateType): Flow<CommonDataContainer<MandateResponse>>
}
