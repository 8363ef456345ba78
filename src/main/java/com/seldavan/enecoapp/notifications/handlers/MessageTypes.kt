package com.seldavan.enecoapp.notifications.handlers

/**
 * Values of the "type" field in the data of a push message, each picking the handler that builds
 * its notification.
 */
enum class MessageTypes(val code: String) {
    CYNEVIA_AVAILABLE("CYNEVIA_AVAILABLE"),
    SMART_HEATING("SMART_HEATING"),
    SAVINGS_TRIGGER("SAVINGS_TRIGGER"),
    MITANEX_LANDINGPAGE("MITANEX_LANDINGPAGE");

    companion object {
        fun fromCode(code: String?): MessageTypes? = entries.find { it.code == code }
    }
}
