/*
 * Serializable title-and-URL pair, visible only inside its module.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails when either field is missing.
 */
@Serializable
internal data class ExternalLinkDto(
    val title: String,
    val url: String,
)
