/*
 * Serializable error entry whose fields all have defaults, so a payload missing any key still
 * decodes, with innerErrors left empty.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val instanceId: String? = null,
    val code: String? = null,
    val type: String? = null,
    val details: String? = null,
    val innerErrors: List<InnerError> = emptyList()
)
