/*
 * Wraps GradientButtonComponent with hover and focus tracking. It maps a ColorState and a
 * ButtonDefinition onto the gradient, border, content color and padding, and places
 * GradientButtonContent inside. The caller owns pressedState and focusedState; this class only
 * writes them, from hover and focus events. Press and release handlers come from the definition's
 * handlers combined with the given callbacks via toHandler. onAlternate serves as the click action
 * and also decides whether the button is enabled.
 */
package com.seldavan.enecoapp.ui.components.button

import android.view.MotionEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.ui.extensions.toBorderStroke
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.token.toBrush
import com.seldavan.enecoapp.ui.extensions.token.toColor

@OptIn(ExperimentalComposeUiApi::class)
class GradientButtonWrapper(
    val state: ColorState,
    val definition: ButtonDefinition<*>,
    val onPress: (() -> Unit)?,
    val onRelease: (() -> Unit)?,
    val onAlternate: (() -> Unit)?,
    val border: Border.Style,
    val style: ButtonDefinition.Style,
    val interactionSource: MutableInteractionSource,
    val shape: Shape,
    val pressedState: MutableState<Boolean>,
    val focusedState: MutableState<Boolean>,
    val contentModifier: Modifier,
    val content: (@Composable RowScope.() -> Unit)?
) {

    @Composable
    operator fun invoke(componentModifier: Modifier) {
        // Rebuilt from the current state on each composition, so a new ColorState repaints the
        // gradient.
        val brush = state.backgroundColor.toBrush()
        // When toHandler yields null, a remembered empty lambda stands in, so the press handler is
        // never null while the release handler may be.
        val fPress = definition.onPress.toHandler(onPress) ?: remember { {} }
        val fRelease = definition.onRelease.toHandler(onRelease)
        // This modifier goes to the component as its contentModifier, while the caller's
        // componentModifier goes on the outer button.
        val modifier = Modifier
            // Tracks hover enter/exit without consuming the event
            .pointerInteropFilter(onTouchEvent = remember {
                { event: MotionEvent ->
                    pressedState.value = when (event.action) {
                        MotionEvent.ACTION_HOVER_ENTER -> true
                        MotionEvent.ACTION_HOVER_EXIT -> false
                        else -> pressedState.value
                    }
                    false
                }
            })
            .onFocusChanged(remember {
                { focusState: FocusState -> focusedState.value = focusState.isFocused }
            })
            .focusTarget()

        // Enabled requires both an ACTIVE state and a non-null onAlternate. For example, a LOADING
        // state or a missing onAlternate disables the button.
        val isButtonEnabled = definition.state == ComponentState.ACTIVE && onAlternate != null

        // Only the width of the style's border is kept; its brush is replaced by the state's
        // border color. A null stroke means the button has no border.
        val borderStroke = border.toBorderStroke()?.let {
            BorderStroke(width = it.width, brush = state.borderColor.toBrush())
        }

        // The class field contentModifier reaches GradientButtonContent, which uses it for the
        // icon's padding. The button itself receives the hover and focus modifier built above.
        GradientButtonComponent(
            gradient = brush,
            modifier = componentModifier,
            contentModifier = modifier,
            onPress = fPress,
            onRelease = fRelease,
            onClick = onAlternate,
            interactionSource = interactionSource,
            enabled = isButtonEnabled,
            elevation = style.elevation.elevation.dp,
            shape = shape,
            border = borderStroke,
            colors = ButtonDefaults.buttonColors(contentColor = state.foregroundColor.toColor()),
            contentPadding = PaddingValues(
                start = style.padding.leading.dp,
                top = style.padding.top.dp,
                end = style.padding.trailing.dp,
                bottom = style.padding.bottom.dp
            ),
            content = { GradientButtonContent(definition, style, contentModifier, state, content)(this) }
        )
    }
}
