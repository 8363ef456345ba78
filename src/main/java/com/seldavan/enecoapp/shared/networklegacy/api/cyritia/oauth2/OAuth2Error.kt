package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unknown or missing error strings make errorCode() return null rather than failing.
 */
@Serializable
data class OAuth2Error(
    var error: String? = null,
    @SerialName("error_description")
    var errorDescription: String? = null
) {
    // Error strings carry the enum's value (e.g. "invalid_grant"), not its constant name
    fun errorCode(): OAuth2ErrorCode? = error?.let { code -> OAuth2ErrorCode.entries.firstOrNull { it.value == code } }
}
