/*
 * Hands an event to AppModel.publishEvent in a coroutine launched on GlobalScope, so publish
 * returns without waiting for publishing to finish.
 */
package com.seldavan.enecoapp.util.analytics

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DcAnalyticsPublisher {

    fun publish(event: Event, appModel: AppModel) {
        GlobalScope.launch {
            appModel.publishEvent(event)
        }
    }
}
