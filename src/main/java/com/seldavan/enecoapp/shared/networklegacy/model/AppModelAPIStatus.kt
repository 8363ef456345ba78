/*
 * Names three API outcomes, each tied to the HTTP status code it carries.
 */
package com.seldavan.enecoapp.shared.networklegacy.model

enum class AppModelAPIStatus(val code: Int) {
    NORMAL(200),
    FORBIDDEN(403),
    INVALID_GRANT(401);
}
