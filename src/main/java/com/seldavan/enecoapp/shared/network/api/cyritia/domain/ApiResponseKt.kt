/*
 * Helpers that transform a successful response's data, passing a failure's status, errors, message
 * and throwable on to Failure.create.
 */
@file:JvmName("ApiResponseKt")

package com.seldavan.enecoapp.shared.network.api.cyritia.domain

suspend fun <T, R> ApiResponse<T>.flatMap(transform: suspend (T) -> ApiResponse<R>): ApiResponse<R> = when(this) {
    is Success -> transform(data)
    is Failure -> Failure.create(status, errors, message, throwable)
}

/**
 * True only for a Success holding an empty List; a failure or non-list data gives false.
 */
fun <T> ApiResponse<T>.isEmpty() = when(this) {
    is Success -> data is List<*> && data.isEmpty()
    is Failure -> false
}

fun <T, R> ApiResponse<T>.map(transform: (T) -> R): ApiResponse<R> = when (this) {
    is Success -> Success(transform(data))
    is Failure -> Failure.create(status, errors, message, throwable)
}
