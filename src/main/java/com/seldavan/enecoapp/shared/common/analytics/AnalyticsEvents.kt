/*
 * Holds the analytics event name used for select actions.
 */
package com.seldavan.enecoapp.shared.common.analytics

object AnalyticsEvents {
    const val select = "Select"
}
