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
     * valueOf throws when the error string matches no OAuth2ErrorCode name; null only when error
     * is null.
     */
    fun errorCode(): OAuth2ErrorCode? = error?.let(OAuth2ErrorCode::valueOf)
}
