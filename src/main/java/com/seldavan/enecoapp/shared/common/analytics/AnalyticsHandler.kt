/*
 * Contract for forwarding analytics events and reporting a screen-view event.
 */
package com.seldavan.enecoapp.shared.common.analytics

import com.seldavan.enecoapp.shared.analytics.event.SendableEvent

interface AnalyticsHandler {
    fun handle(event: SendableEvent)
    fun screenEvent()
}
