/*
 * Downloads a document as raw bytes from the customer-account v1 API, with a mock provider passed
 * along with the request.
 */
package com.seldavan.enecoapp.shared.network.client.documents

import com.seldavan.enecoapp.shared.network.client.documents.mock.DocumentMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.get

import org.koin.core.annotation.Factory

@Factory
class DocumentClientImpl(
    private val apiClient: ApiClient,
) : DocumentClient {

    override suspend fun get(documentId: String): ApiResponse<ByteArray> {
        // The path is built with documentId, so each id requests its own document URL.
        return apiClient.get<ByteArray>(
            url = ApiUrl.CustomerAccount.v1("documents/$documentId"),
            mockDataProvider = DocumentMockDataProvider(),
        )
    }
}
