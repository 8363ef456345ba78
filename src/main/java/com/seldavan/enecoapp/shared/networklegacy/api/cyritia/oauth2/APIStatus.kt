/*
 * Maps three API status names to HTTP-style integer codes, with 401 named INVALID_GRANT.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

enum class APIStatus(val code: Int) {
    NORMAL(200),
    FORBIDDEN(403),
    INVALID_GRANT(401),
}
