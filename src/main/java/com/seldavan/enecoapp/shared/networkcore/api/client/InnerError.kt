/*
 * Serializable error details; each field may be absent and then decodes as null.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import kotlinx.serialization.Serializable

@Serializable
data class InnerError(
    val instanceId: String? = null,
    val code: String? = null,
    val details: String? = null,
    val type: String? = null
)
