/*
 * Lists app-level API outcomes, each paired with an HTTP status code.
 */
package com.seldavan.enecoapp.shared.network.model

enum class AppModelAPIStatus(val code: Int) {
    NORMAL(200),
    FORBIDDEN(403),
    INVALID_GRANT(401),
}
