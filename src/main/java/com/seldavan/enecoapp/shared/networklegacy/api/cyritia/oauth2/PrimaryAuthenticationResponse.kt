/*
 * Decodes a primary authentication reply in which status is required and sessionToken defaults to
 * null when absent.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
public data class PrimaryAuthenticationResponse(
	val sessionToken: String? = null,
	val status: String,
)
