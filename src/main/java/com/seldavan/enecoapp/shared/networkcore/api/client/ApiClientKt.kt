/*
 * Wraps ApiClient.perform in per-method helpers. Each one packs its arguments into an ApiRequest
 * with a fixed HTTP method and hands it, with the mock data provider, to the last perform
 * overload, which adds T::class and calls the client. T is reified so that both the class and the
 * default serializer are resolved at the call site. The lambdas are noinline because they are
 * stored in the request rather than called inline. Headers default to empty and the body to Ktor's
 * EmptyContent.
 */
@file:JvmName("ApiClientKt")

package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.EmptyContent
import kotlinx.serialization.KSerializer

/**
 * General form: the caller picks the method and may give a transformResponse, which is passed on
 * as transformSuccessResponse. The default serializer lambda is not invoked here; it is stored in
 * the request for later use.
 */
suspend inline fun <reified T : Any> ApiClient.perform(
    method: HttpMethod,
    url: ApiUrl,
    mockDataProvider: MockDataProvider<T>,
    headers: Map<String, String> = emptyMap(),
    body: Any = EmptyContent,
    noinline transformResponse: ((HttpResponse) -> ApiResponse<out T>)? = null,
    noinline serializer: () -> KSerializer<*> = { kotlinx.serialization.serializer<T>() },
): ApiResponse<T> = perform(
    ApiRequest(
        url = url,
        method = method,
        headers = headers,
        body = body,
        transformSuccessResponse = transformResponse,
        serializer = serializer
    ),
    mockDataProvider = mockDataProvider
)

/**
 * Get always passes a null success transform, so callers that need one must use the general
 * perform.
 */
suspend inline fun <reified T : Any> ApiClient.get(
    url: ApiUrl,
    mockDataProvider: MockDataProvider<T>,
    headers: Map<String, String> = emptyMap(),
    body: Any = EmptyContent,
    noinline serializer: () -> KSerializer<*> = { kotlinx.serialization.serializer<T>() },
): ApiResponse<T> = perform(
    ApiRequest(
        url = url,
        method = HttpMethod.Get,
        headers = headers,
        body = body,
        transformSuccessResponse = null,
        serializer = serializer
    ),
    mockDataProvider = mockDataProvider
)

/**
 * Unlike the other helpers, body comes before headers here, so positional callers must pass them
 * in this order.
 */
suspend inline fun <reified T : Any> ApiClient.put(
    url: ApiUrl,
    mockDataProvider: MockDataProvider<T>,
    body: Any = EmptyContent,
    headers: Map<String, String> = emptyMap(),
    noinline transformSuccessResponse: ((HttpResponse) -> ApiResponse<out T>)? = null,
    noinline serializer: () -> KSerializer<*> = { kotlinx.serialization.serializer<T>() },
): ApiResponse<T> = perform(
    ApiRequest(
        url = url,
        method = HttpMethod.Put,
        headers = headers,
        body = body,
        transformSuccessResponse = transformSuccessResponse,
        serializer = serializer
    ),
    mockDataProvider = mockDataProvider
)

/**
 * Same shape as delete: both forward an optional success transform.
 */
suspend inline fun <reified T : Any> ApiClient.post(
    url: ApiUrl,
    mockDataProvider: MockDataProvider<T>,
    headers: Map<String, String> = emptyMap(),
    body: Any = EmptyContent,
    noinline transformSuccessResponse: ((HttpResponse) -> ApiResponse<out T>)? = null,
    noinline serializer: () -> KSerializer<*> = { kotlinx.serialization.serializer<T>() },
): ApiResponse<T> = perform(
    ApiRequest(
        url = url,
        method = HttpMethod.Post,
        headers = headers,
        body = body,
        transformSuccessResponse = transformSuccessResponse,
        serializer = serializer
    ),
    mockDataProvider = mockDataProvider
)

suspend inline fun <reified T : Any> ApiClient.delete(
    url: ApiUrl,
    mockDataProvider: MockDataProvider<T>,
    headers: Map<String, String> = emptyMap(),
    body: Any = EmptyContent,
    noinline transformSuccessResponse: ((HttpResponse) -> ApiResponse<out T>)? = null,
    noinline serializer: () -> KSerializer<*> = { kotlinx.serialization.serializer<T>() },
): ApiResponse<T> = perform(
    ApiRequest(
        url = url,
        method = HttpMethod.Delete,
        headers = headers,
        body = body,
        transformSuccessResponse = transformSuccessResponse,
        serializer = serializer
    ),
    mockDataProvider = mockDataProvider
)

/**
 * Like get, patch offers no success transform and always passes null.
 */
suspend inline fun <reified T : Any> ApiClient.patch(
    url: ApiUrl,
    mockDataProvider: MockDataProvider<T>,
    headers: Map<String, String> = emptyMap(),
    body: Any = EmptyContent,
    noinline serializer: () -> KSerializer<*> = { kotlinx.serialization.serializer<T>() },
): ApiResponse<T> = perform(
    ApiRequest(
        url = url,
        method = HttpMethod.Patch,
        headers = headers,
        body = body,
        transformSuccessResponse = null,
        serializer = serializer
    ),
    mockDataProvider = mockDataProvider
)

// Passes the reified response class on to the client.
suspend inline fun <reified T : Any> ApiClient.perform(
    request: ApiRequest<T>,
    mockDataProvider: MockDataProvider<T>,
): ApiResponse<T> = perform(T::class, request, mockDataProvider)
