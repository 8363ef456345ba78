package com.seldavan.enecoapp.shared.common.domain.intercom

import kotlinx.serialization.Serializable

/***
 * Request model for an Intercom hash.
 */
@Serializable
data class IntercomHashRequest(
    val data: String? = null,
)
