/*
 * Sealed set of failure results: a `when` over ModelError must handle all four cases, three
 * carrying data and NetworkError carrying none.
 */
package com.seldavan.enecoapp.shared.network.domain.common

sealed class ModelError {
    data class InvalidType(
        val type: String,
    ) : ModelError()

    object NetworkError : ModelError()

    data class Unknown(
        val reason: String,
    ) : ModelError()

    data class ServerError(
        val statusCode: Int,
        val code: String,
        val details: String,
    ) : ModelError()
}
