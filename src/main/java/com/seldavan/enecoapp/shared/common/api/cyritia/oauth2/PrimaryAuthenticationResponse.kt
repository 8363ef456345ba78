/*
 * Decoded login reply: decoding fails without status, while a missing sessionToken stays null.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryAuthenticationResponse(
    val sessionToken: String? = null,
    val status: String,
)
