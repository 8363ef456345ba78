/*
 * Serializable option flags for primary authentication, both defaulting to false when omitted.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
 data class PrimaryAuthenticationOptions(
	val multiOptionalFactorEnroll: Boolean = false,
	val warnBeforePasswordExpired: Boolean = false
)
