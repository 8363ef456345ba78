package com.seldavan.enecoapp.shared.networkcore.api.client

import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.EmptyContent
import kotlinx.serialization.KSerializer

/**
 * When transformSuccessResponse is null, serializer supplies how the body is decoded; its own
 * result may also be null.
 */
data class ApiRequest<T>(
    val url: ApiUrl,
    val method: HttpMethod,
    val headers: Map<String, String> = emptyMap(),
    val body: Any = EmptyContent,
    val transformSuccessResponse: ((HttpResponse) -> ApiResponse<out T>)? = null,
    val serializer: () -> KSerializer<*>? = { null },
) {
    /**
     * Hands the request's method, as a Ktor method, and its body to block, which sends it to
     * address (when given) and returns the answer.
     */
    suspend operator fun <R> invoke(
        address: String? = null,
        block: suspend (io.ktor.http.HttpMethod, Any) -> R,
    ): R = block(method.ktorHttpMethod, body)
}
