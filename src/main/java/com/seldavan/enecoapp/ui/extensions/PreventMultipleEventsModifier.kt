/*
 * Turns an optional event into a clickable modifier wrapped by preventMultipleEvent with the given
 * debounce, passing the analytics event, indication and enable flag to TrackedClickable.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

class PreventMultipleEventsModifier(
    val event: AbstractEvent?,
    val debounceMillis: Long,
    val analyticsEvent: AnalyticsEvent?,
    val indication: Indication?,
    val enable: Boolean,
) {

    @Composable
    fun compose(modifier: Modifier): Modifier {
        val handler = event.toHandler()
        // A null handler from toHandler skips preventMultipleEvent entirely; otherwise the lambda
        // hands its argument to clickableModifier on a new TrackedClickable.
        val debounced = if (handler != null) {
            preventMultipleEvent(debounceMillis) { TrackedClickable(analyticsEvent, handler, modifier, indication, enable).clickableModifier(it) }
        } else {
            null
        }
        // Without a handler the modifier is returned unchanged
        return debounced ?: modifier
    }
}
