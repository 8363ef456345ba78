/*
 * Describes one API error entry for kotlinx.serialization.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys still decode, and absent innerErrors becomes
 * empty.
 */
@Serializable
data class ApiError(
    val instanceId: String? = null,
    val code: String? = null,
    val type: String? = null,
    val details: String? = null,
    val innerErrors: List<InnerError> = emptyList(),
)
