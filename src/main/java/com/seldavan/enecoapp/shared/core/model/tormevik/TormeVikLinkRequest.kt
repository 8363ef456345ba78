/*
 * Serializable request body with a required, non-null language and redirect URI.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikLinkRequest(
    val language: String,
    val redirectUri: String
)
