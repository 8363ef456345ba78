/*
 * Carries login credentials as a serializable request body; relayState and options fall back to
 * defaults when callers omit them.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryAuthenticationRequest(
    val username: String,
    val password: String,
    val relayState: String = "test",
    val options: PrimaryAuthenticationOptions = PrimaryAuthenticationOptions(),
)
