/*
 * Holds a failed refresh's key, its status code and the throwable, if any.
 */
package com.seldavan.enecoapp.shared.repository.cache

data class RefreshError(
    val key: String,
    val statusCode: Int,
    val throwable: Throwable?
)
