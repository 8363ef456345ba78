/*
 * Renders an icon-only button with an optional label underneath, built on top of the generic
 * ButtonComponent. IconButtonComponent wraps the shared body in ComponentLayout.
 * PointerIconButtonComponent calls the same body directly with a pointer-shaped outline and no
 * ComponentLayout. The body turns an IconButtonDefinition and its style into a ButtonDefinition
 * and ButtonDefinition.Style. It derives the button padding that centres the icon, places the
 * button in a fixed tap area and draws the label below it.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.shared.common.ui.design.token.style

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.FontTokenMapper
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.shape.PointerShape

@Composable
fun <Event : AbstractEvent> IconButtonComponent(
    definition: IconButtonDefinition<Event>,
    modifier: Modifier = Modifier,
    style: IconButtonDefinition.Style = IconButtonToken.DEFAULT.style,
    onClick: (() -> Unit)? = null
) {
    ComponentLayout(
        modifier = modifier,
        content = { InternalIconButtonComponent(definition = definition, onClick = onClick, style = style) },
        properties = definition
    )
}

@Composable
internal fun <Event: AbstractEvent> InternalIconButtonComponent(
    definition: IconButtonDefinition<Event>,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    shape: Shape? = null,
    onClick: (() -> Unit)? = null,
    style: IconButtonDefinition.Style = IconButtonToken.DEFAULT.style
) {
    // Copies the icon, state, press, release and click handlers and analytics. The definition's
    // text is left out here and drawn separately under the tap area further down.
    val buttonDefinition = ButtonDefinition<Event>(
        icon = definition.icon,
        state = definition.state,
        onPress = definition.onPress,
        onRelease = definition.onRelease,
        onClick = definition.onClick,
        analytics = definition.analytics,
    )

    // Padding comes from the gap between the button and the icon, split evenly on both sides. For
    // example, a 48-high button with a 24-high icon gets (48 - 24) / 2 = 12 at top and bottom.
    val verticalButtonPadding = style.buttonSize.height.determinePadding(style.iconSize.height)
    val horizontalButtonPadding = style.buttonSize.width.determinePadding(style.iconSize.width)

    // iconSpacing is 0 because the derived button definition carries no text. The text font is
    // fixed to BODY_S_STRONG whatever the incoming style says.
    val buttonStyle = ButtonDefinition.Style(
        backgroundColor = style.backgroundColor,
        foregroundColor = style.foregroundColor,
        imageColor = style.imageColor,
        borderStyle = style.borderStyle,
        padding = Padding(top = verticalButtonPadding, leading = horizontalButtonPadding, bottom = verticalButtonPadding, trailing = horizontalButtonPadding),
        iconSize = style.iconSize,
        iconSpacing = 0,
        textFont = FontTokenMapper.toFont(FontToken.BODY_S_STRONG),
        elevation = style.elevation
    )

    // Stacks the tap area and the optional label, separated by style.verticalSpacing.
    Column(verticalArrangement = Arrangement.spacedBy(space = style.verticalSpacing.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The caller's modifier sizes this tap area rather than the button. The button sits
        // top-centred inside it, so any surplus tap height ends up below the button.
        Column(
            modifier = modifier.size(width = style.tapAreaSize.width.dp, height = style.tapAreaSize.height.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ButtonComponent(
                definition = buttonDefinition ,
                modifier = Modifier.size(width = style.buttonSize.width.dp, height = style.buttonSize.height.dp),
                imageModifier = iconModifier,
                style = buttonStyle,
                shape = shape,
                onClick = onClick
            )
        }
        // The label appears only when text is non-null. The SELECTED state uses selectedTextStyle
        // and every other state uses normalTextStyle.
        definition.text?.let { text ->
            val textStyle = when(definition.state) {
                ComponentState.SELECTED -> style.selectedTextStyle
                else -> style.normalTextStyle
            }
            TextComponent(text = text, style = textStyle)
        }
    }
}

@Composable
fun <Event : AbstractEvent> PointerIconButtonComponent(
    definition: IconButtonDefinition<Event>,
    modifier: Modifier = Modifier,
    direction: PointerShape.Direction = PointerShape.Direction.LEFT,
    style: IconButtonDefinition.Style = IconButtonToken.POINTER_LEFT.style,
    onClick: (() -> Unit)? = null
) {
    val density = LocalDensity.current
    // Converts the X_2 size token to dp and then to pixels for the current screen density, so
    // PointerShape receives a pixel size.
    val pointerDimension = with(density) { SizeToken.X_2.toDp().toPx() }
    val pointerShape = PointerShape(pointerDimension, direction)
    // Goes straight to the internal body, skipping ComponentLayout, and pads the icon horizontally
    // by SizeToken.X so it clears the pointer edge.
    InternalIconButtonComponent(
        definition = definition,
        modifier = modifier,
        iconModifier = Modifier.padding(horizontal = SizeToken.X.toDp(), vertical = 0.dp),
        shape = pointerShape,
        onClick = onClick,
        style = style
    )
}

// --- internal helpers ---

// Half of the space left between the button size and the icon size, or 0 when the icon does not fit.
private fun Int.determinePadding(iconSize: Int): Int {
    val paddingValue = this - iconSize
    // Integer division drops an odd remainder, so a 25 gap gives 12 on each side. A zero or
    // negative gap, where the icon is as large as or larger than the button, gives 0.
    return if (paddingValue > 0) paddingValue / 2 else 0
}
