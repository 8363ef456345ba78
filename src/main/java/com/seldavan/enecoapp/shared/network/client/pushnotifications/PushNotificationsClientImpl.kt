package com.seldavan.enecoapp.shared.network.client.pushnotifications

import Md.e_2
import Nd.f_2
import af.y_2
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.networkcore.mock.NoDataMockDataProvider
import ih.c_2
import kotlinx.serialization.builtins.serializer
import org.koin.core.annotation.Factory

@Factory
class PushNotificationsClientImpl(
    private val apiClient: ApiClient
) : PushNotificationsClient {

    /**
     * PUT replaces the subscription with the request wrapped in a DataHolder; sending the same
     * request twice is meant to give the same state.
     */
    override suspend fun setPushSubscription(request: PushNotificationsRequest): ApiResponse<NoData> {
        return apiClient.perform(
            clazz = NoData::class,
            request = ApiRequest(
                ApiUrl.CustomerAccount.v1("pushsubscriptions"),
                HttpMethod.Put,
                y_2.a,
                f_2(
                    c_2.d.encodeToString(
                        DataHolder.serializer(PushNotificationsRequest.serializer()),
                        DataHolder(request)
                    ),
                    e_2.a
                ),
                null,
                { NoData.serializer() }
            ),
            mockDataProvider = NoDataMockDataProvider()
        )
    }

    /**
     * Unsubscribe is a POST to its own path instead of DELETE so the token can travel in a JSON
     * body.
     */
    override suspend fun removePushSubscription(token: String): ApiResponse<NoData> {
        return apiClient.perform(
            clazz = NoData::class,
            request = ApiRequest(
                ApiUrl.CustomerAccount.v1("pushsubscriptions/unsubscribe"),
                HttpMethod.Post,
                y_2.a,
                f_2(
                    c_2.d.encodeToString(
                        DataHolder.serializer(String.serializer()),
                        DataHolder(token)
                    ),
                    e_2.a
                ),
                null,
                { NoData.serializer() }
            ),
            mockDataProvider = NoDataMockDataProvider()
        )
    }
}
