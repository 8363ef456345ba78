package com.seldavan.enecoapp.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import Xg.D_2
import Xg.x_2

/**
 * [Composable] function retrieving [EventHandler] instance from [localEventHandler] for specified [AbstractEvent]
 */
@Composable
fun <Event : AbstractEvent> Event?.eventHandler(): EventHandler<Event> {
    // Unchecked cast: the handler in localEventHandler must accept this Event type, or the failure
    // appears later when it is called.
    return localEventHandler().current as EventHandler<Event>
}

/**
 * A null event is ignored, so callers can pass optional events without checking.
 */
fun <Event : AbstractEvent> Event?.handle(handler: EventHandler<Event>, data: Any? = null) {
    this?.let { handler.handle(it, data) }
}

/**
 * [Composable] function creating a handler lambda for specified [AbstractEvent]
 *
 * @param event - specified [AbstractEvent]
 * @param onClick - optional passthrough boolean lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> toBooleanHandler(
    event: Event?,
    onClick: ((Boolean) -> Unit)? = null
): ((Boolean) -> Unit)? {
        // With no event, onClick alone is returned, which may be null so the UI element gets no
        // listener.
        return event?.eventHandler()?.let { handler ->
            remember<(Boolean) -> Unit>(handler, event, onClick) {
                {
                    // The event handler runs before the passthrough callback, receiving the
                    // boolean as its data.
                    handler.handle(event, it)
                    onClick?.invoke(it)
                }
            }
        } ?: onClick
}

/**
 * [Composable] function creating a handler lambda for specified [AbstractEvent]
 *
 * @param event - specified [AbstractEvent]
 * @param onClick - optional passthrough lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> toHandler(
    event: Event?,
    onClick: (() -> Unit)? = null
): (() -> Unit)? {
    // remember keys on handler, event and onClick, so a new lambda is built only when one of them
    // changes.
    return event?.eventHandler()?.let { handler ->
        remember<() -> Unit>(handler, event, onClick) {
            {
                // No value is carried, so the handler gets null data.
                handler.handle(event, null)
                onClick?.invoke()
            }
        }
    } ?: onClick
}

/**
 * [Composable] function creating a handler lambda for specified [AbstractEvent]
 *
 * @param event - specified [AbstractEvent]
 * @param onClick - optional passthrough date lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> toLocalDateHandler(
    event: Event?,
    onClick: ((x_2) -> Unit)? = null
): ((x_2) -> Unit)? {
    // Same pattern as toBooleanHandler, passing the picked x_2 value as event data.
    return event?.eventHandler()?.let { handler ->
        remember<(x_2) -> Unit>(handler, event, onClick) {
            {
                handler.handle(event, it)
                onClick?.invoke(it)
            }
        }
    } ?: onClick
}

/**
 * [Composable] function creating a handler lambda for specified [AbstractEvent]
 *
 * @param event - specified [AbstractEvent]
 * @param onClick - optional passthrough time lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> toLocalTimeHandler(
    event: Event?,
    onClick: ((D_2) -> Unit)? = null
): ((D_2) -> Unit)? {
    // Same pattern, passing the D_2 value as event data before onClick.
    return event?.eventHandler()?.let { handler ->
        remember<(D_2) -> Unit>(handler, event, onClick) {
            {
                handler.handle(event, it)
                onClick?.invoke(it)
            }
        }
    } ?: onClick
}

/**
 * [Composable] function creating a handler lambda for specified [AbstractEvent]
 *
 * @param event - specified [AbstractEvent]
 * @param onClick - optional passthrough string lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> toStringHandler(
    event: Event?,
    onClick: ((String) -> Unit)? = null
): ((String) -> Unit)? {
    // Same pattern, passing the string as event data before onClick.
    return event?.eventHandler()?.let { handler ->
        remember<(String) -> Unit>(handler, event, onClick) {
            {
                handler.handle(event, it)
                onClick?.invoke(it)
            }
        }
    } ?: onClick
}

/**
 * [Composable] function creating a handler lambda for specified [AbstractEvent]
 *
 * @param event - specified [AbstractEvent]
 * @param onClick - optional passthrough time lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> toTimeHandler(
    event: Event?,
    onClick: ((Time) -> Unit)? = null
): ((Time) -> Unit)? {
    // Same pattern, passing the Time value as event data before onClick.
    return event?.eventHandler()?.let { handler ->
        remember<(Time) -> Unit>(handler, event, onClick) {
            {
                handler.handle(event, it)
                onClick?.invoke(it)
            }
        }
    } ?: onClick
}
