/*
 * Outcome of a data refresh: either the fetched data, or a status code with an optional cause.
 */
package com.seldavan.enecoapp.shared.repository.cache

sealed class RefreshResult<out T> {

    data class Success<out T>(val data: T) : RefreshResult<T>()

    data class Failure<out T>(
        val status: Int,
        val throwable: Throwable?,
    ) : RefreshResult<T>()
}
