/*
 * Maps OAuth2 wire error strings to constants; only invalid_grant is listed.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

enum class OAuth2ErrorCode(val value: String) {
    InvalidGrant("invalid_grant");
}
