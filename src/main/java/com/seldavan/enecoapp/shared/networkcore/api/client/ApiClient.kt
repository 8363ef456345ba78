package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import reflection.KClassRef

/**
 * The mock data provider travels with each request and the class ref names the response type.
 */
interface ApiClient {
    suspend fun <T : Any> perform(
        clazz: KClassRef<T>,
        request: ApiRequest<T>,
        mockDataProvider: MockDataProvider<T>
    ): ApiResponse<T>
}
