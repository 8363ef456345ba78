/*
 * Single entry point for network calls: an implementation takes the response class, the typed
 * request and a mock provider, and returns a typed ApiResponse.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlin.reflect.KClass

interface ApiClient {
    suspend fun <T : Any> perform(
        clazz: KClass<*>,
        request: ApiRequest<T>,
        mockDataProvider: MockDataProvider<T>
    ): ApiResponse<T>
}
