package com.seldavan.enecoapp.shared.network.api.cyritia.logging

/**
 * Filter for which http events that are going to be logged.
 */
enum class LogLevel(val info: Boolean, val headers: Boolean, val body: Boolean) {
    ALL(info = true, headers = true, body = true),
    HEADERS(info = true, headers = true, body = false),
    BODY(info = true, headers = false, body = true),
    INFO(info = true, headers = false, body = false),
    /**
     * NONE clears every flag, including info, so no event passes the filter.
     */
    NONE(info = false, headers = false, body = false),
}
