/*
 * Defines fetching a document's raw bytes by its identifier.
 */
package com.seldavan.enecoapp.shared.network.client.documents

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface DocumentClient {
    suspend fun get(documentId: String): ApiResponse<ByteArray>
}
