/*
 * Implements PushMessageClient by building an ApiRequest for each call and handing it to the
 * injected ApiClient, together with a matching mock data provider. Both methods target the same
 * customer v1 path, storage/pushmessage/preferences, and differ only in HTTP method, body and
 * response decoder. The write wraps the preferences in a DataHolder and JSON-encodes them before
 * the request is built. The read sends an empty body and decodes into
 * PushMessagePreferencesNetworkModel.
 */
package com.seldavan.enecoapp.shared.network.client.pushmessage

import io.ktor.client.utils.EmptyContent
import io.ktor.http.content.TextContent
import io.ktor.http.ContentType
import kotlinx.serialization.json.Json
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferencesNetworkModel
import com.seldavan.enecoapp.shared.network.client.pushmessage.mock.GetPushMessagePreferencesMockProvider
import com.seldavan.enecoapp.shared.network.client.pushmessage.mock.SetPushMessagePreferencesMockProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation gives each injection a fresh instance; the class holds no state beyond
 * the ApiClient, so any instance behaves the same.
 */
@Factory
class PushMessageClientImpl(
    private val apiClient: ApiClient
) : PushMessageClient {

    override suspend fun getPushMessagePreferences(): ApiResponse<PushMessagePreferencesNetworkModel> {
        return apiClient.perform(
            clazz = PushMessagePreferencesNetworkModel::class,
            request = ApiRequest(
                ApiUrl.Customer.v1("storage/pushmessage/preferences"),
                HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
                { PushMessagePreferencesNetworkModel.serializer() }
            ),
            mockDataProvider = GetPushMessagePreferencesMockProvider()
        )
    }

    /**
     * Sends a PATCH whose body is the preferences wrapped in DataHolder. The encoding runs while
     * the arguments are evaluated, so a serialization error surfaces before apiClient.perform is
     * ever called.
     */
    override suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences): ApiResponse<NoData> {
        return apiClient.perform(
            clazz = NoData::class,
            request = ApiRequest(
                ApiUrl.Customer.v1("storage/pushmessage/preferences"),
                HttpMethod.Patch,
                emptyMap(),
                TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(PushMessagePreferences.serializer()),
                        DataHolder(pushMessagePreferences)
                    ),
                    ContentType.Application.Json
                ),
                null,
                { NoData.serializer() }
            ),
            mockDataProvider = SetPushMessagePreferencesMockProvider()
        )
    }
}
