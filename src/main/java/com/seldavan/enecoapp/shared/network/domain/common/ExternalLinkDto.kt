package com.seldavan.enecoapp.shared.network.domain.common

import kotlinx.serialization.Serializable

/**
 * A titled link to an external URL.
 */
@Serializable
data class ExternalLinkDto(
    val title: String,
    val url: String,
)
