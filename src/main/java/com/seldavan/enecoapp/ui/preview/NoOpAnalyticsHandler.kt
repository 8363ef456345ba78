package com.seldavan.enecoapp.ui.preview

import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler

/**
 * Both callbacks ignore their input, so nothing is recorded or sent.
 */
class NoOpAnalyticsHandler : AnalyticsHandler {
    override fun screenEvent() = Unit
    override fun handle(event: SendableEvent) = Unit
}
