/*
 * Turns each control screen variant into the screen name it reports to analytics.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home

import com.seldavan.enecoapp.shared.common.util.Analytics

enum class TormeVikControlScreenType {
    HOME,
    DASHBOARD;

    /**
     * The names cross over: HOME reports the smart-charging home, DASHBOARD the general home.
     */
    val screenName: String
        get() = when (this) {
            HOME -> Analytics.Screen.SMART_CHARGING_HOME.screenName
            DASHBOARD -> Analytics.Screen.HOME.screenName
        }
}
