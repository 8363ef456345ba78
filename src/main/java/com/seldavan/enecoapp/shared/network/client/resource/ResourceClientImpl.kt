package com.seldavan.enecoapp.shared.network.client.resource

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.perform
import com.seldavan.enecoapp.shared.networkcore.mock.BooleanMockDataProvider

import io.ktor.http.isSuccess

import org.koin.core.annotation.Factory

/**
 * A new instance is created on each injection; it holds no state besides the shared ApiClient.
 */
@Factory
class ResourceClientImpl(private val apiClient: ApiClient) : ResourceClient {
    /**
     * Get a Resource at a url.
     * It will return [Success] with `true` if the resource exists,
     * [Success] with `false` on a 4xx status and [Failure] on any other error.
     *
     * @param url url for a resource.
     */
    override suspend fun resourceExists(url: ApiUrl): ApiResponse<Boolean> {
        return apiClient.perform(
            url = url,
            method = HttpMethod.Get,
            mockDataProvider = BooleanMockDataProvider(true),
            transformResponse = { response ->
                when {
                    // The success check runs first, so a 2xx status is never read as missing.
                    response.status.isSuccess() -> Success(true)
                    // Any 4xx status counts as a definite "absent" answer, so callers get
                    // Success(false) rather than an error; 5xx, 3xx and other statuses become
                    // Failure with the status code.
                    response.status.value in 400..499 -> Success(false)
                    else -> Failure.create(response.status.value)
                }
            },
        )
    }
}
