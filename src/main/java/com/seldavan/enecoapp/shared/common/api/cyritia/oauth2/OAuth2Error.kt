package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OAuth2Error(
    var error: String? = null,
    @SerialName("error_description")
    var errorDescription: String? = null
) {
    /**
     * Matches the error string against each OAuth2ErrorCode's wire value; null when error is null
     * or matches none.
     */
    fun errorCode(): OAuth2ErrorCode? = error?.let { code -> OAuth2ErrorCode.entries.firstOrNull { it.value == code } }
}
