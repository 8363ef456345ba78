package com.seldavan.enecoapp.shared.networkcore.api.client

import httpclient.HttpResponse
import kotlinx.serialization.KSerializer

/**
 * When transformResponse is null, serializer supplies how the body is decoded; its own result may
 * also be null.
 */
data class ApiRequest<T>(
    val apiUrl: ApiUrl,
    val method: HttpMethod,
    val headers: Map<String, String>,
    val body: Any,
    val transformResponse: ((HttpResponse) -> ApiResponse<T>)?,
    val serializer: () -> KSerializer<*>?,
)
