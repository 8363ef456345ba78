package com.seldavan.enecoapp.ui.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.material.Text
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.toBorderStroke
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Button of a [ButtonDefinition]: a tap sends the definition's click (or, with none, its press and
 * release) through the current event handler, followed by the optional passthrough lambdas. It is enabled
 * only while the definition is ACTIVE and there is something to click. Without content the
 * definition's icon and text are shown.
 */
@Composable
fun <Event : AbstractEvent> ButtonComponent(
    definition: ButtonDefinition<Event>,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    style: ButtonDefinition.Style = definition.provideStyle(appStyling),
    shape: Shape? = null,
    onClick: (() -> Unit)? = null,
    onPress: (() -> Unit)? = null,
    onRelease: (() -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    val click = definition.onClick.toHandler(onClick)
    val press = definition.onPress.toHandler(onPress)
    val release = definition.onRelease.toHandler(onRelease)
    Button(
        onClick = {
            // A tap is one click; press and release stand in for it only where no click is given
            // (a stepper's press starts its repeating step, so a tap sending both stepped twice).
            if (click != null) {
                click()
            } else {
                press?.invoke()
                release?.invoke()
            }
        },
        modifier = modifier.testTag(definition.componentId),
        enabled = definition.state == ComponentState.ACTIVE && (click != null || press != null),
        shape = shape ?: RoundedCornerShape(percent = 50),
        // the style's colours and border (the theme's primary colour was drawn behind every enabled button)
        colors = ButtonDefaults.buttonColors(style.backgroundColor.active.toColor(), style.foregroundColor.active.toColor()),
        border = style.borderStyle.active.toBorderStroke(),
        contentPadding = PaddingValues(
            start = style.padding.leading.dp,
            top = style.padding.top.dp,
            end = style.padding.trailing.dp,
            bottom = style.padding.bottom.dp,
        ),
    ) {
        if (content != null) {
            content()
        } else {
            // the definition's icon (its name read as its description), then its text
            definition.icon?.let { ImageComponent(ImageDefinition(it, size = style.iconSize, contentDescription = it.name), imageModifier) }
            if (definition.icon != null && definition.text != null) Spacer(Modifier.width(style.iconSpacing.dp))
            definition.text?.let { Text(it) }
        }
    }
}
