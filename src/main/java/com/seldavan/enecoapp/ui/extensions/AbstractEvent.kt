package com.seldavan.enecoapp.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import kotlinx.datetime.LocalTime
import kotlinx.datetime.LocalDate

/**
 * [Composable] function retrieving [EventHandler] instance from [localEventHandler] for specified [AbstractEvent]
 */
@Composable
fun <Event : AbstractEvent> Event?.eventHandler(): EventHandler<Event> {
    // Unchecked cast: the handler in localEventHandler must accept this Event type, or the failure
    // appears later when it is called.
    return localEventHandler<Event>().current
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
 * The receiver is the specified [AbstractEvent].
 * @param onClick - optional passthrough boolean lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> Event?.toBooleanHandler(
    onClick: ((Boolean) -> Unit)? = null
): ((Boolean) -> Unit)? {
    val event = this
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
 * The receiver is the specified [AbstractEvent].
 * @param onClick - optional passthrough lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> Event?.toHandler(
    onClick: (() -> Unit)? = null
): (() -> Unit)? {
    val event = this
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
 * The receiver is the specified [AbstractEvent].
 * @param onClick - optional passthrough date lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> Event?.toLocalDateHandler(
    onClick: ((LocalDate) -> Unit)? = null
): ((LocalDate) -> Unit)? {
    val event = this
    // Same pattern as toBooleanHandler, passing the picked LocalDate value as event data.
    return event?.eventHandler()?.let { handler ->
        remember<(LocalDate) -> Unit>(handler, event, onClick) {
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
 * The receiver is the specified [AbstractEvent].
 * @param onClick - optional passthrough time lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> Event?.toLocalTimeHandler(
    onClick: ((LocalTime) -> Unit)? = null
): ((LocalTime) -> Unit)? {
    val event = this
    // Same pattern, passing the LocalTime value as event data before onClick.
    return event?.eventHandler()?.let { handler ->
        remember<(LocalTime) -> Unit>(handler, event, onClick) {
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
 * The receiver is the specified [AbstractEvent].
 * @param onClick - optional passthrough string lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> Event?.toStringHandler(
    onClick: ((String) -> Unit)? = null
): ((String) -> Unit)? {
    val event = this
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
 * The receiver is the specified [AbstractEvent].
 * @param onClick - optional passthrough time lambda
 *
 * @return A lambda that can be used by click listeners of UI elements
 */
@Composable
fun <Event : AbstractEvent> Event?.toTimeHandler(
    onClick: ((Time) -> Unit)? = null
): ((Time) -> Unit)? {
    val event = this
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
