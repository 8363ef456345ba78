/*
 * Serializable login request body holding username and password; relayState and options fall back
 * to defaults when omitted.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryAuthenticationRequest(
    val username: String,
    val password: String,
    val relayState: String = "test",
    val options: PrimaryAuthenticationOptions = PrimaryAuthenticationOptions(),
)
