/*
 * Lists the OAuth2 error strings the code recognises, keyed by their value.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

enum class OAuth2ErrorCode(val value: String) {
    InvalidGrant("invalid_grant"),
}
