/*
 * Carries an unsuccessful API result: the HTTP status, parsed errors, a message and the cause. The
 * private constructor forces creation through create, which derives the failure kind from the
 * status and throwable.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import io.ktor.http.HttpStatusCode

class Failure<T> private constructor(
    val status: Int,
    val errors: List<ApiError> = emptyList(),
    val message: String? = null,
    val kind: FailureKind = FailureKind.SERVER,
    val throwable: Throwable? = null
) :
    ApiResponse<T>() {

    /**
     * True only for HTTP 404.
     */
    fun notFound(): Boolean = status == HttpStatusCode.NotFound.value

    /**
     * Leaves out kind and throwable.
     */
    override fun toString(): String = "Response errorcode: $status, message: $message, errors: $errors"

    companion object {
        fun <T> create(
            status: Int,
            errors: List<ApiError> = emptyList(),
            message: String? = null,
            throwable: Throwable? = null
        ): Failure<T> {
            return Failure(
                status = status,
                errors = errors,
                message = message,
                kind = FailureKind.create(status = status, throwable = throwable),
                throwable = throwable,
            )
        }
    }
}
