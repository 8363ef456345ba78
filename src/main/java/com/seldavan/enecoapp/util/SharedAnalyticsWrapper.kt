/*
 * Implements AnalyticsWrapper by turning each event name, with or without a string parameter map,
 * into a simple event through asSimpleEvent and handing it to SendEventUseCase.execute.
 */
package com.seldavan.enecoapp.util

import android.content.Context
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.asSimpleEvent
import com.seldavan.enecoapp.shared.core.analytics.AnalyticsWrapper
import annotations.Serializer

class SharedAnalyticsWrapper(val context: Context, val sendEventUseCase: SendEventUseCase): AnalyticsWrapper {
    @Serializer
    override fun sendEvent(event: String) {
        sendEventUseCase.execute(event.asSimpleEvent())
    }

    @Serializer
    override fun sendEvent(event: String, parameters: Map<String, String>) {
        sendEventUseCase.execute(event.asSimpleEvent(parameters))
    }


}
