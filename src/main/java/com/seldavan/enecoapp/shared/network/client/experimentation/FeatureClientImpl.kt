/*
 * Implements the feature lookups by building GET requests against the public v1 API. Each request
 * goes to ApiClient.perform together with a mock provider for the same model. The list call scopes
 * the request by the project id from the app configuration, while the single call puts the id into
 * the path. Serializers are passed as lambdas, so they are built only when invoked.
 */
package com.seldavan.enecoapp.shared.network.client.experimentation

import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureNetworkModel
import com.seldavan.enecoapp.shared.network.client.experimentation.mock.FeatureMockDataProvider
import com.seldavan.enecoapp.shared.network.client.experimentation.mock.FeaturesMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.perform
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider
import kotlinx.serialization.builtins.ListSerializer
import org.koin.core.annotation.Single

/**
 * Registers one shared instance with Koin.
 */
@Single
internal class FeatureClientImpl(
    private val apiClient: ApiClient,
    private val appConfigurationProvider: AppConfigurationProvider,
) : FeatureClient {
    override suspend fun getFeature(): ApiResponse<List<FeatureNetworkModel>> {
        val url = buildString {
            append("experiments/features")
            // The project id is read from configuration on every call, so a configuration change
            // applies to the next request.
            append("?projectId=${appConfigurationProvider.provideAppConfiguration().growthBookProjectId}")
        }

        return apiClient.perform(
            request = ApiRequest(
                url = ApiUrl.Public.v1(url),
                method = HttpMethod.Get,
                serializer = { ListSerializer(FeatureNetworkModel.serializer()) },
            ),
            mockDataProvider = FeaturesMockDataProvider(),
        )
    }

    override suspend fun getFeature(id: String): ApiResponse<FeatureNetworkModel> {
        return apiClient.perform(
            request = ApiRequest(
                url = ApiUrl.Public.v1("experiments/features/$id"),
                method = HttpMethod.Get,
                serializer = { FeatureNetworkModel.serializer() },
            ),
            mockDataProvider = FeatureMockDataProvider(),
        )
    }
}
