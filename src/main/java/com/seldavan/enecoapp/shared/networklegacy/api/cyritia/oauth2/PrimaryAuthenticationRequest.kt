/*
 * Serializable credentials body for primary authentication, with relayState and options filled
 * from defaults when callers omit them.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
 data class PrimaryAuthenticationRequest(
	val username: String,
	val password: String,
	val relayState: String = "test",
	val options: PrimaryAuthenticationOptions = PrimaryAuthenticationOptions()
)
