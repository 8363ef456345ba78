/*
 * Represents a failed ApiResponse carrying the status code, parsed ApiError entries, an optional
 * message and the throwable behind it. The constructor is private, so instances come only from
 * create, which derives kind from status and throwable through FailureKind.create.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain

import ti.w_2

class Failure<T> private constructor(
    val status: Int,
    val errors: List<ApiError> = emptyList(),
    val message: String? = null,
    val kind: FailureKind = FailureKind.SERVER,
    val throwable: Throwable? = null,
) : ApiResponse<T>() {

    /**
     * True only when status equals the constant w_2.c.j.a; no other field is checked.
     */
    fun NotFound(): Boolean {
        return status == w_2.c.j.a
    }

    override fun toString(): String {
        return "Response errorcode: $status, message: $message, errors: $errors"
    }

    companion object {
        fun <T> create(
            status: Int,
            errors: List<ApiError> = emptyList(),
            message: String? = null,
            throwable: Throwable? = null
        ): Failure<T> =
            Failure(
                status = status,
                errors = errors,
                message = message,
                kind = FailureKind.create(status, throwable),
                throwable = throwable
            )
    }
}
