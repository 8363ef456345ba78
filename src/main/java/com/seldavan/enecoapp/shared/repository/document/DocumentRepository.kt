/*
 * Declares the document lookup contract, with its result left untyped as Any.
 */
package com.seldavan.enecoapp.shared.repository.document

interface DocumentRepository {
    suspend fun get(documentId: String, forceRefresh: Boolean): Any
}
