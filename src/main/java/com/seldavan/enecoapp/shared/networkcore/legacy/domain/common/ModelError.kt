/*
 * Failure outcomes: no network, an invalid type, an unknown reason, or a server status with code
 * and details.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

sealed class ModelError {
    object NetworkError : ModelError()
    data class InvalidType(val type: String) : ModelError()
    data class Unknown(val reason: String) : ModelError()
    data class ServerError(val statusCode: Int, val code: String, val details: String) : ModelError()
}
