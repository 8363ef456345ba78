/*
 * Serializable nested error detail listed under ApiError.innerErrors; every field defaults to null
 * when absent.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class InnerError(
    val instanceId: String? = null,
    val code: String? = null,
    val details: String? = null,
    val type: String? = null
)
