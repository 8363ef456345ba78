/*
 * Implements PushNotificationsClient by turning each call into an ApiRequest against the customer
 * account v1 pushsubscriptions endpoints and passing it to the injected ApiClient with the shared
 * NoDataMockDataProvider. Both calls follow the same path: the argument is wrapped in DataHolder,
 * encoded with the default Json instance into a JSON TextContent body, and the response is decoded
 * as NoData. They differ only in sub-path and HTTP method.
 */
package com.seldavan.enecoapp.shared.network.client.pushnotifications

import io.ktor.http.content.TextContent
import io.ktor.http.ContentType
import kotlinx.serialization.json.Json
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.networkcore.mock.NoDataMockDataProvider
import kotlinx.serialization.builtins.serializer
import org.koin.core.annotation.Factory

@Factory
class PushNotificationsClientImpl(
    private val apiClient: ApiClient
) : PushNotificationsClient {

    /**
     * Registers the subscription with a PUT to pushsubscriptions. The whole request object goes
     * inside DataHolder and is encoded with its own generated serializer.
     */
    override suspend fun setPushSubscription(request: PushNotificationsRequest): ApiResponse<NoData> {
        return apiClient.perform(
            clazz = NoData::class,
            request = ApiRequest(
                ApiUrl.CustomerAccount.v1("pushsubscriptions"),
                HttpMethod.Put,
                emptyMap(),
                TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(PushNotificationsRequest.serializer()),
                        DataHolder(request)
                    ),
                    ContentType.Application.Json
                ),
                null,
                { NoData.serializer() }
            ),
            mockDataProvider = NoDataMockDataProvider()
        )
    }

    /**
     * Unsubscribes with a POST to pushsubscriptions/unsubscribe, carrying the token as
     * DataHolder<String>; String.serializer() comes from the kotlinx builtins import. An empty
     * token is still encoded and sent, because nothing here checks it.
     */
    override suspend fun removePushSubscription(token: String): ApiResponse<NoData> {
        return apiClient.perform(
            clazz = NoData::class,
            request = ApiRequest(
                ApiUrl.CustomerAccount.v1("pushsubscriptions/unsubscribe"),
                HttpMethod.Post,
                emptyMap(),
                TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(String.serializer()),
                        DataHolder(token)
                    ),
                    ContentType.Application.Json
                ),
                null,
                { NoData.serializer() }
            ),
            mockDataProvider = NoDataMockDataProvider()
        )
    }
}
