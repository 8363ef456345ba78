/*
 * Serializable authentication reply: status is required, while sessionToken may be absent and then
 * stays null.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryAuthenticationResponse(
    val sessionToken: String? = null,
    val status: String,
)
