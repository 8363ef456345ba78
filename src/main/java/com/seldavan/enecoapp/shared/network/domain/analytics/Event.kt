/*
 * Lists analytics event kinds, each paired with the string code sent for it.
 */
package com.seldavan.enecoapp.shared.network.domain.analytics

enum class Event(val code: String) {
    AUTHENTICATED("authenticated"),
    APP_START("appstart"),
    PREFETCH("prefetch")
}
