/*
 * Serializable API error entry; every field may be absent, defaulting to null or an empty
 * innerErrors list.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val instanceId: String? = null,
    val code: String? = null,
    val type: String? = null,
    val details: String? = null,
    val innerErrors: List<InnerError> = emptyList()
)
