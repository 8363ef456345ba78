/*
 * Groups an optional status code, message and ApiError list.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import kotlinx.serialization.Serializable

/**
 * A missing errors key yields null, not an empty list.
 */
@Serializable
class ApiErrorHolder(
    val statusCode: Int? = null,
    val message: String? = null,
    val errors: List<ApiError>? = null,
)
