/*
 * Sends analytics through SendEventUseCase, tagging each event with the screen's name taken from
 * ScreenProperties.
 */
package com.seldavan.enecoapp.shared.common.analytics

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.logging.warn

class AnalyticsHandlerImpl(
    private val screenProperties: ScreenProperties,
    private val sendEventUseCase: SendEventUseCase
) : AnalyticsHandler {

    override fun handle(event: SendableEvent) {
        // The name is checked on every call; with an empty name nothing is sent, because the event
        // would have no component to attribute it to.
        if (screenProperties.name.isEmpty()) {
            warn("Analytics event without component name, aborting")
            return
        }
        event.addParameter(
            "component_name",
            screenProperties.name
        )
        sendEventUseCase.execute(event)
    }

    override fun screenEvent() {
        // Unlike handle, an empty name returns silently without logging a warning.
        if (screenProperties.name.isEmpty()) {
            return
        }
        // The screen name itself is turned into the screen event through asScreenEvent.
        sendEventUseCase.execute(screenProperties.name.asScreenEvent())
    }
}
