/*
 * Wraps the outcome of an API call; map and flatMap run the transform only on Success data and
 * rebuild a Failure with the same status, errors, message and throwable.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

sealed class ApiResponse<out T>

inline fun <T, R> ApiResponse<T>.map(transform: (T) -> R): ApiResponse<R> = when (this) {
    is Failure -> Failure.create(this.status, this.errors, this.message, this.throwable)
    is Success -> Success(transform(this.data))
}

suspend inline fun <T, R> ApiResponse<T>.flatMap(transform: suspend (T) -> ApiResponse<R>): ApiResponse<R> = when (this) {
    is Failure -> Failure.create(status, errors, message, throwable)
    is Success -> transform(data)
}

fun ApiResponse<*>.isFailureForbidden(): Boolean = this is Failure && this.status == 403

/**
 * Only a Success whose data is a List with no items counts as empty; null or non-list data does
 * not.
 */
fun <T> ApiResponse<T>.isEmpty(): Boolean =
    when (this) {
        is Failure -> false
        is Success -> this.data is List<*> && this.data.isEmpty()
    }
