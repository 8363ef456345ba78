/*
 * Holds analytics event names as constants; Event has one entry, LOGIN_SUCCESS.
 */
package com.seldavan.enecoapp.shared.network.util

object NetworkAnalytics {

    object Event {
        const val LOGIN_SUCCESS = "login_success"
    }

}
