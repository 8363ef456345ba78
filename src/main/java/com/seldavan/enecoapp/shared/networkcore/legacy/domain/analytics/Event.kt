/*
 * Maps each analytics event to the lowercase string code it is reported under.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics

enum class Event(val code: String) {
    AUTHENTICATED("authenticated"),
    APP_START("appstart"),
    PREFETCH("prefetch")
}
