/*
 * Serializable error envelope whose fields default to null, so any absent key decodes.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
class ApiErrorHolder(
    val statusCode: Int? = null,
    val message: String? = null,
    val errors: List<ApiError>? = null
)
