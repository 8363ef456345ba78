/*
 * Implements the offers client on top of ApiClient.perform, where each method builds an ApiRequest
 * and pairs it with a mock provider. getOffers issues a plain GET and decodes the body with the
 * ContractExtensionNetworkModel serializer. placeAfcoOrder serializes the order into a JSON body
 * and decides the result from the HTTP status rather than from the response body.
 */
package com.seldavan.enecoapp.shared.network.client.afco

import io.ktor.client.utils.EmptyContent
import io.ktor.http.content.TextContent
import io.ktor.http.ContentType
import kotlinx.serialization.json.Json
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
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

    override suspend fun getOffers(): ApiResponse<ContractExtensionNetworkModel> {
        // The query fixes isResidence=true, so this client never sends any other value for it. The
        // fifth ApiRequest argument is null here, unlike placeAfcoOrder, where it holds the status
        // handler.
        return apiClient.perform(
            ContractExtensionNetworkModel::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v2("products/offers/contractextension?isResidence=true"),
                HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
                { ContractExtensionNetworkModel.serializer() }
            ),
            AfcoGetOffersMockDataProvider()
        )
    }

    override suspend fun placeAfcoOrder(model: AfcoOrder): ApiResponse<Boolean> {
        // The order is wrapped in DataHolder and encoded with the matching generic serializer,
        // then sent as application/json TextContent in a PUT to CustomerAccount v2 orders.
        return apiClient.perform(
            Boolean::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v2("orders"),
                HttpMethod.Put,
                emptyMap(),
                TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(AfcoOrder.serializer()),
                        DataHolder(model)
                    ),
                    ContentType.Application.Json
                ),
                // A successful status means the order was placed; otherwise the status code is reported as a failure.
                { response: HttpResponse ->
                    if (response.status.isSuccess()) {
                        Success(true)
                    } else {
                        // Any status outside the 2xx range is passed on as its numeric code; for
                        // example, a 409 response becomes Failure.create(409).
                        Failure.create(response.status.value)
                    }
                },
                { Boolean.serializer() }
            ),
            BooleanMockDataProvider(true)
        )
    }
}
