/*
 * Wraps banner tracking in an object of the suspend (CoroutineScope) -> Unit function type, so
 * callers can run it as a suspending lambda.
 */
package com.seldavan.enecoapp.ui.components.card

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import kotlinx.coroutines.CoroutineScope

// Reports the banner's loading analytics and sends its served event.
internal class NbaBannerTrackingLambda(
    private val definition: NbaBannerDefinition<*>,
    private val eventHandler: EventHandler<AbstractEvent>,
    private val analyticsHandler: AnalyticsHandler,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The analytics loading event is sent first and the served event second, both read from the
     * same definition.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        analyticsHandler.handle(definition.analytics.onLoading)
        eventHandler.handle(
            event = definition.onServedBanner,
        )
    }
}
