/*
 * Builds a clickable modifier that reports an optional analytics event before running the click
 * action. A click calls the remembered lambda, which passes submitEvent's work through the event
 * manager's processEvent; that work is trackAndInvoke, which logs the event through the handler
 * taken from LocalAnalytics and then calls the function.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.ui.LocalAnalytics

class TrackedClickable(
    val event: AnalyticsEvent?,
    val function: () -> Unit,
    val modifier: Modifier,
    val indication: Indication?,
    val enabled: Boolean
) {

    companion object {
        fun trackAndInvoke(
            event: AnalyticsEvent?,
            function: () -> Unit,
            analyticsHandler: AnalyticsHandler
        ) {
            // With no event the analytics step is skipped but the function still runs; tracking
            // comes before the action.
            event?.run {
                analyticsHandler.handle(this)
            }
            function()
        }

        // Routed through the event manager so repeated clicks are not handled twice
        fun submitEvent(
            eventManager: PreventMultipleEventManager,
            event: AnalyticsEvent?,
            function: () -> Unit,
            analyticsHandler: AnalyticsHandler
        ) {
            eventManager.processEvent {
                trackAndInvoke(event, function, analyticsHandler)
            }
        }

    }

    @Composable
    fun clickableModifier(eventManager: PreventMultipleEventManager): Modifier {
        val analyticsHandler = LocalAnalytics.current

        // Keyed on the manager, event, handler and function, so the click lambda is rebuilt only
        // when one of them changes rather than on every recomposition.
        val doneButtonClicked = remember(
            eventManager,
            event,
            analyticsHandler,
            function
        ) {
            {
                submitEvent(
                    eventManager = eventManager,
                    event = event,
                    function = function,
                    analyticsHandler = analyticsHandler
                )
            }
        }

        // The interaction source is remembered so press state survives recomposition.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = indication,
            enabled = enabled,
            onClick = doneButtonClicked
        )
    }
}
