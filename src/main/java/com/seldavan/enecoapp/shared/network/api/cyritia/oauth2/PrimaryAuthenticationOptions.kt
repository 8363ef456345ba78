/*
 * Carries two authentication option flags; each defaults to false when absent from decoded input.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryAuthenticationOptions(
    val multiOptionalFactorEnroll: Boolean = false,
    val warnBeforePasswordExpired: Boolean = false,
)
