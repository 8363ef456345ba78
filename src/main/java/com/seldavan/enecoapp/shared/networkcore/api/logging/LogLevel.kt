package com.seldavan.enecoapp.shared.networkcore.api.logging

/**
 * Provides an ability to specify the required information to output [Logger] implementation.
 */
@Suppress("KDocMissingDocumentation")
enum class LogLevel(
    val info: Boolean,
    val headers: Boolean,
    val body: Boolean
) {
    /**
     * Every level except NONE has info set, so any logging at all includes the info lines.
     */
    ALL(info = true, headers = true, body = true),
    HEADERS(info = true, headers = true, body = false),
    BODY(info = true, headers = false, body = true),
    INFO(info = true, headers = false, body = false),
    NONE(info = false, headers = false, body = false);
}
