/*
 * Implements the preferences contract by building an ApiRequest for each call and passing it, with
 * a mock data provider, to the ApiClient perform extension. Reads send a GET with an empty body to
 * the v1 customer-account path. Writes send a PATCH with a JSON body to the v2 version of the same
 * path. The class keeps no state beyond the injected ApiClient, so calls can run in any order.
 */
package com.seldavan.enecoapp.shared.network.client.preferences

import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import com.seldavan.enecoapp.shared.core.model.preferences.PreferencesNetworkModel
import com.seldavan.enecoapp.shared.network.client.preferences.mock.PreferencesMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.perform
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.mock.NoDataMockDataProvider
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json
import org.koin.core.annotation.Factory

/**
 * With Koin's Factory annotation, every injection gets a new instance, which is harmless because
 * nothing is cached here.
 */
@Factory
class PreferencesClientImpl(private val apiClient: ApiClient) : PreferencesClient {
    override suspend fun getPreferences(
    ): ApiResponse<PreferencesNetworkModel> {
        // The response is decoded through the lambda that returns PreferencesNetworkModel's
        // serializer. Reads and writes use different API versions of the same path, so changing
        // one leaves the other untouched.
        return apiClient.perform(
            request = ApiRequest<PreferencesNetworkModel>(
                ApiUrl.CustomerAccount.v1("preferences/contact"),
                HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
                { PreferencesNetworkModel.serializer() },
            ),
            mockDataProvider = PreferencesMockDataProvider()
        )
    }

    /**
     * The preferences are wrapped in a DataHolder and encoded with the default Json instance into
     * a JSON text body. The reply is decoded with NoData's serializer, and NoDataMockDataProvider
     * stands in for it on the mock side.
     */
    override suspend fun setPreferences(preferences: Preferences): ApiResponse<NoData> {
        return apiClient.perform(
            request = ApiRequest<NoData>(
                ApiUrl.CustomerAccount.v2(path = "preferences/contact"),
                HttpMethod.Patch,
                emptyMap(),
                TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(Preferences.serializer()),
                        DataHolder(preferences)
                    ),
                    ContentType.Application.Json
                ),
                null,
                { NoData.serializer() },
            ),
            mockDataProvider = NoDataMockDataProvider()
        )
    }
}
