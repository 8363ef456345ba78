/*
 * Sends next-best-action requests through the shared ApiClient: a GET that returns an
 * NbaNetworkModel response, and a PUT that sends user feedback. Both calls hand perform a fresh
 * NbaMockProvider built from the app configuration provider. Any mock data therefore follows the
 * label configured when the request runs.
 */
package com.seldavan.enecoapp.shared.network.client.nba

import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import com.seldavan.enecoapp.shared.core.model.nba.NbaNetworkModel
import com.seldavan.enecoapp.shared.network.client.nba.mock.NbaMockProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.perform
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json
import org.koin.core.annotation.Factory

@Factory
class NbaClientImpl(
    private val apiClient: ApiClient,
    private val appConfigurationProvider: AppConfigurationProvider
) : NbaClient {
    /**
     * The trailing lambda gives perform the NbaNetworkModel serializer, which matches the declared
     * ApiResponse type.
     */
    override suspend fun getNba(): ApiResponse<NbaNetworkModel> =
        apiClient.perform(
            url = ApiUrl.Customer.v1("nextbestaction"),
            method = HttpMethod.Get,
            mockDataProvider = NbaMockProvider(appConfigurationProvider = appConfigurationProvider),
        ) { NbaNetworkModel.serializer() }

    /**
     * Wraps the feedback in a DataHolder and encodes it as JSON text with an application/json
     * content type. The result of perform is discarded, so callers get no response or error value
     * back.
     */
    override suspend fun sendFeedback(feedback: Feedback) {
        apiClient.perform(
            url = ApiUrl.Customer.v1("/nextbestaction/feedback"),
            method = HttpMethod.Put,
            body = TextContent(
                Json.encodeToString(DataHolder.serializer(Feedback.serializer()), DataHolder(feedback)),
                ContentType.Application.Json
            ),
            mockDataProvider = NbaMockProvider(appConfigurationProvider = appConfigurationProvider)
        )
    }
}
