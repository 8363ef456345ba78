/*
 * Implements the mandate client on top of the shared ApiClient. Each method builds an ApiRequest
 * for the same CustomerAccount v2 insights path and passes it to perform together with a mock data
 * provider. The HTTP verb selects the action: GET lists mandates, PUT grants one and DELETE
 * revokes one, with the mandate type sent as a query parameter.
 */
package com.seldavan.enecoapp.shared.network.client.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.mandate.MandateNetworkModel
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponseNetworkModel
import com.seldavan.enecoapp.shared.network.client.mandate.mock.AllowMandateMockDataProvider
import com.seldavan.enecoapp.shared.network.client.mandate.mock.CancelMandateMockDataProvider
import com.seldavan.enecoapp.shared.network.client.mandate.mock.MandatesMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.perform
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

import kotlinx.serialization.builtins.ListSerializer

import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation creates a fresh instance for each injection; the only state is the
 * injected ApiClient.
 */
@Factory
internal class MandateClientImpl(
    private val apiClient: ApiClient,
) : MandateClient {
    /**
     * Reads from CustomerAccount v2, while the MitaNex offer uses v1. The body is a JSON array,
     * so a list serializer wraps the element serializer.
     */
    override suspend fun getMandates(): ApiResponse<List<MandateNetworkModel>> = apiClient.perform(
        ApiRequest(
            url = ApiUrl.CustomerAccount.v2("usages/services/insights"),
            method = HttpMethod.Get,
            transformSuccessResponse = null,
            serializer = { ListSerializer(MandateNetworkModel.serializer()) },
        ),
        mockDataProvider = MandatesMockDataProvider(),
    )

    /**
     * Grants a mandate with PUT, identifying it only by type.code in the mandateType query, so a
     * type whose code is X produces insights?mandateType=X. The reply body is decoded with
     * MandateResponseNetworkModel's serializer.
     */
    override suspend fun allowMandate(type: Mandate.MandateType): ApiResponse<MandateResponseNetworkModel> =
        apiClient.perform(
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v2("usages/services/insights?mandateType=${type.code}"),
                method = HttpMethod.Put,
                transformSuccessResponse = null,
                serializer = { MandateResponseNetworkModel.serializer() },
            ),
            mockDataProvider = AllowMandateMockDataProvider(),
        )

    /**
     * Revokes a mandate with DELETE on the same URL that allowMandate builds, so the two must
     * agree on the query format. No serializer is passed because the success transform below
     * replaces any body.
     */
    override suspend fun cancelMandate(type: Mandate.MandateType): ApiResponse<NoData> = apiClient.perform(
        ApiRequest<NoData>(
            url = ApiUrl.CustomerAccount.v2("usages/services/insights?mandateType=${type.code}"),
            method = HttpMethod.Delete,
            // A successful delete carries no body, so it is always mapped to an empty success
            transformSuccessResponse = { Success(NoData()) },
        ),
        mockDataProvider = CancelMandateMockDataProvider(),
    )
}
