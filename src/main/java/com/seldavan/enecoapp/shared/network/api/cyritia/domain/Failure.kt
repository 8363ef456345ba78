/*
 * Models a failed API response carrying the HTTP status, parsed errors, an optional message and
 * any caught throwable.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.domain

import io.ktor.http.HttpStatusCode

/**
 * The constructor is private, so callers go through create and cannot set kind themselves.
 */
class Failure<T> private constructor(
    val status: Int,
    val errors: List<ApiError> = emptyList(),
    val message: String? = null,
    val kind: FailureKind = FailureKind.SERVER,
    val throwable: Throwable? = null
) : ApiResponse<T>() {
    
    companion object {
        /**
         * Derives kind from the status and throwable through FailureKind.create.
         */
        fun <T> create(
            status: Int,
            errors: List<ApiError> = emptyList(),
            message: String? = null,
            throwable: Throwable? = null
        ): Failure<T> =
            Failure(status, errors, message, FailureKind.create(status, throwable), throwable)
    }

    /**
     * True only for status 404, for example Failure.create<Unit>(404).NotFound().
     */
    fun NotFound(): Boolean = status == HttpStatusCode.NotFound.value

    override fun toString(): String = "Response errorcode: $status, message: $message, errors: $errors"
}
