/*
 * Hands GetUsageV2Lambda's invoke to api.authenticated, which must supply the scope and customer
 * id that invoke takes, so callers give only model and label.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel

class GetUsageV2OuterLambda(
    private val api: CyriTiaApi,
    private val model: UsageRequestModel,
    private val label: String
) {

    suspend operator fun invoke() : ApiResponse<UsageNetworkModel> {
        return api.authenticated(GetUsageV2Lambda(api, model, label)::invoke)
    }
}
