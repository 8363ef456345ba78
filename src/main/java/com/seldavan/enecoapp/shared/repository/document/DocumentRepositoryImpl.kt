/*
 * Serves documents by passing the identifier straight to the injected document client and
 * returning that call's result unchanged; Koin provides one shared instance.
 */
package com.seldavan.enecoapp.shared.repository.document

import com.seldavan.enecoapp.shared.network.client.documents.DocumentClient
import org.koin.core.annotation.Single

@Single
class DocumentRepositoryImpl(
    private val apiClient: DocumentClient,
) : DocumentRepository {

    override suspend fun get(documentId: String, forceRefresh: Boolean): Any =
        apiClient.get(documentId)
}
