/*
 * Exposes a forced-refresh DallaVia fetch, through the view model's nested dallaViaModel, as a
 * suspend function object that takes no arguments.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia

class FetchDallaViaLambda(private val model: FixedPricingSelfServiceViewModel) :
    suspend () -> ApiResponse<DallaVia> {
    override suspend operator fun invoke(): ApiResponse<DallaVia> {
        return model.model.dallaViaModel.fetchDallaVia(forceRefresh = true)
    }
}
