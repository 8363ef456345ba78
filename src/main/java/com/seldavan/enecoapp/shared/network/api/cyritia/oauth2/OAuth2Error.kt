package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null so error bodies missing either key still deserialize.
 */
@Serializable
data class OAuth2Error(
    var error: String? = null,
    @SerialName("error_description") var errorDescription: String? = null
) {

    // Matches the wire value (e.g. "invalid_grant"); unknown codes give null
    fun errorCode(): OAuth2ErrorCode? = error?.let { code -> OAuth2ErrorCode.entries.firstOrNull { it.value == code } }
}
