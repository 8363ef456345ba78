/*
 * Modifier helpers that apply changes only when a condition or value is present. Others wrap
 * custom modifiers, such as debounced clicks and visibility and press tracking, in composed so
 * each element gets its own composition state. preventMultipleEvent routes callbacks through a
 * one-slot shared flow that a launched effect collects.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.shape.DashedShape
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun Modifier.applyIf(
    value: Boolean,
    function: Modifier.() -> Modifier
): Modifier {
    return if (value) {
        this.function()
    } else {
        this
    }
}

/**
 * The value reaches function as its second argument already known to be non-null, typed as T.
 */
fun <T : Any> Modifier.applyIfNotNull(
    value: T?,
    function: (Modifier, T) -> Modifier
): Modifier {
    return if (value != null) {
        function(this, value)
    } else {
        this
    }
}

/**
 * With a null onClick no clickable is added at all, so the element gets no click semantics or
 * ripple.
 */
fun Modifier.clickableWithOptional(
    onClick: (() -> Unit)?,
    enabled: Boolean = true
): Modifier {
    return if (onClick != null) {
        clickable(enabled = enabled, onClick = onClick)
    } else {
        this
    }
}

/**
 * Indication defaults to null here, so unless one is passed a click shows no visual feedback.
 */
fun Modifier.clickableWithOptional(
    interactionSource: MutableInteractionSource,
    indication: Indication? = null,
    onClick: (() -> Unit)?
): Modifier {
    return if (onClick != null) {
        clickable(
            interactionSource = interactionSource,
            indication,
            onClick = onClick
        )
    } else {
        this
    }
}

/**
 * Click handling goes to PreventMultipleEventModifier, and the default indication is read from
 * LocalIndication where this is called.
 */
@Composable
fun Modifier.clickableWithOptional(
    event: AbstractEvent?,
    enabled: Boolean = true,
    analyticsEvent: AnalyticsEvent? = null,
    indication: Indication? = LocalIndication.current,
    debounceMillis: Long = 0
): Modifier {
    return composed {
        PreventMultipleEventsModifier(
            event,
            debounceMillis,
            analyticsEvent,
            indication,
            enabled
        ).compose(this)
    }
}

fun Modifier.isVisible(
    threshold: Int = 30,
    onVisibilityChange: (Boolean) -> Unit
): Modifier = composed {
    VisibilityTrackingModifier(
        onVisibilityChange,
        threshold
    ).compose(this)
}

@Composable
fun <T> preventMultipleEvent(
    debounceMillis: Long = 300,
    content: @Composable (PreventMultipleEventManager) -> T
): T {
    // With no replay and one buffer slot that drops the oldest entry, tryEmit never fails. When
    // callbacks arrive faster than they are collected, only the newest pending one is kept.
    val debounceState: MutableSharedFlow<() -> Unit> =
        remember { MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST) }

    // Each recomposition builds a new manager object, but all of them emit into the same
    // remembered flow.
    val composableResult: T = content(object : PreventMultipleEventManager {
        override fun processEvent(event: () -> Unit) {
            debounceState.tryEmit(event)
        }
    })

    // Keyed on true, the collector starts once and runs while this call stays in composition; how
    // debounceMillis is applied lies in flowCollectingCoroutine.
    LaunchedEffect(true) { debounceState.flowCollectingCoroutine(debounceMillis) }

    return composableResult
}

fun Modifier.size(size: Dimension): Modifier = size(size.width.dp, size.height.dp)

fun Modifier.tapOrPress(
    onStart: (Float) -> Unit = {},
    onCancel: (Float) -> Unit = {},
    onCompleted: (Float) -> Unit = {}
): Modifier = composed {
    InteractionTrackingModifier(
        onStart,
        onCancel,
        onCompleted
    ).compose(this)
}

fun Modifier.verticalDashedLine(color: Color): Modifier = background(
    color = color,
    shape = DashedShape(
        step = 10.dp,
        direction = DashedShape.Direction.VERTICAL
    )
)
