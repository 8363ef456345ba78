/*
 * Fetches text labels with a POST to the public v1 textLabels endpoint. The request is sent as
 * JSON wrapped in a DataHolder. The same request and the current app configuration also feed the
 * mock provider, so mock labels follow the requested groups.
 */
package com.seldavan.enecoapp.shared.network.client.content

import com.seldavan.enecoapp.shared.core.content.TextLabelsNetworkModel
import com.seldavan.enecoapp.shared.network.client.content.mock.ContentMockDataProvider
import com.seldavan.enecoapp.shared.network.request.content.TextLabelsRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.post
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json
import org.koin.core.annotation.Factory

@Factory
class ContentClientImpl(
    private val apiClient: ApiClient,
    private val appConfigurationProvider: AppConfigurationProvider
) : ContentClient {
    /**
     * The app configuration is read on every call while the mock provider is built, before the
     * POST starts. The body is encoded with the default Json instance, not jsonParser, as
     * DataHolder(request), and is labelled application/json.
     */
    override suspend fun getContent(request: TextLabelsRequest): ApiResponse<TextLabelsNetworkModel> {
        return apiClient.post(
            url = ApiUrl.Public.v1("textLabels"),
            serializer = { TextLabelsNetworkModel.serializer() },
            mockDataProvider = ContentMockDataProvider(
                request = request,
                appConfiguration = appConfigurationProvider.provideAppConfiguration()
            ),
            body = TextContent(
                text = Json.encodeToString(
                    serializer = DataHolder.serializer(TextLabelsRequest.serializer()),
                    value = DataHolder(request)
                ),
                contentType = ContentType.Application.Json
            )
        )
    }
}
