package com.seldavan.enecoapp.shared.network.client.afco

import Jd.c_2

import Md.e_2

import Nd.f_2

import af.q_2
import af.y_2

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel
import com.seldavan.enecoapp.shared.network.client.afco.mock.AfcoGetOffersMockDataProvider
import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.mock.BooleanMockDataProvider

import kotlinx.serialization.builtins.serializer

import org.koin.core.annotation.Factory

@Factory
class AfcoClientImpl(private val apiClient: ApiClient) : AfcoClient {

    /**
     * Requests offers for a residence only, because isResidence is fixed to true in the query.
     */
    override suspend fun getOffers(): ApiResponse<ContractExtensionNetworkModel> {
        return apiClient.perform(
            ContractExtensionNetworkModel::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v2("products/offers/contractextension?isResidence=true"),
                HttpMethod.Get,
                y_2.a,
                Kd.c_2.a,
                null,
                { ContractExtensionNetworkModel.serializer() }
            ),
            AfcoGetOffersMockDataProvider()
        )
    }

    /**
     * Sends the order as a PUT to the orders endpoint and resolves to true or a failure based only
     * on the status code.
     */
    override suspend fun placeAfcoOrder(model: AfcoOrder): ApiResponse<Boolean> {
        return apiClient.perform(
            Boolean::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v2("orders"),
                HttpMethod.Put,
                y_2.a,
                f_2(
                    ih.c_2.d.encodeToString(
                        DataHolder.serializer(AfcoOrder.serializer()),
                        DataHolder(model)
                    ),
                    e_2.a
                ),
                // A successful status means the order was placed; otherwise the status code is reported as a failure.
                { response: c_2 ->
                    if (q_2.W(response.e())) {
                        // The response body is never read, so any successful status counts as
                        // placed.
                        Success(true)
                    } else {
                        // Carries the status code from the response into the failure, so callers
                        // can tell rejection causes apart.
                        Failure.create(response.e().a)
                    }
                },
                { Boolean.serializer() }
            ),
            BooleanMockDataProvider(true)
        )
    }
}
