/*
 * Renders a styled single-line text input from a shared TextInput definition: properties supply
 * the text, icons, label, placeholder and flags, and style supplies colors, shapes and text
 * styles. InputComponent keeps the typed text in local state and hands a patched copy of the
 * properties to BasicInputComponent. BasicInputComponent is stateless: it builds the Material
 * slots and colors, then passes everything to a BasicTextField with an outlined decoration box.
 * That box draws its outline through BorderStroke, whose width and color follow the focus state of
 * the shared interactionSource.
 */
package com.seldavan.enecoapp.ui.components.input

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.textStyle
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

import com.seldavan.enecoapp.ui.extensions.token.dp

/**
 * Lets the field update while the user types even if the caller never passes the new text back.
 * The remember key resets the local text whenever the caller supplies a different value. Example:
 * the caller passes "a" and the user types "ab", so "ab" is shown; if the caller later passes "x",
 * the field shows "x".
 */
@Composable
fun InputComponent(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    properties: TextInput.Properties,
    style: TextInput.Style = appStyling.componentStyleProvider.textInputStyle
) {
    // Keeps the typed text locally and passes it on through a copy of the properties
    var textState by remember(properties.value) { mutableStateOf(properties.value) }
    // The local setter stores the typed text and then forwards it to the caller's own
    // onValueChanged in properties.
    BasicInputComponent(
        modifier = modifier,
        interactionSource = interactionSource,
        properties = properties.copy(
            value = textState,
            onValueChanged = {
                textState = it
                properties.onValueChanged(it)
            }
        ),
        style = style
    )
}

/**
 * Shows exactly properties.value, with null shown as empty text, and reports each edit only
 * through properties.onValueChanged, so the caller must feed the value back for edits to appear.
 * One interactionSource is shared by the text field, the decoration box and the border, so all
 * three agree on focus.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BasicInputComponent(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    properties: TextInput.Properties,
    style: TextInput.Style = appStyling.componentStyleProvider.textInputStyle
) {
    // One shape is used for both the background fill and the border, so the outline and the fill
    // share the same corners.
    val roundedCorner = style.borderStyle.radius.toRoundedCornerShape()

    // TextField slots

    val leadingIcon: (@Composable () -> Unit)? = properties.leadingIcon?.let { leadingIcon ->
        @Composable {
            // This slot lambda exists only when leadingIcon is set; otherwise the decoration box
            // gets null and reserves no leading space.
            ImageComponent(
                ImageDefinition.Properties(
                    leadingIcon.image,
                    leadingIcon.size,
                    leadingIcon.color
                )
            )
        }
    }

    // The trailing slot is created if either a label or a trailing icon is set. For example, a
    // labelText with no icon gives a row holding only the label.
    val trailingIcon: (@Composable () -> Unit)? = if (properties.trailingIcon == null && properties.labelText == null) {
        null
    } else {
        @Composable {
            // The inner row uses its own modifier, so modifiers passed to the component do not
            // apply to the trailing row.
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is placed before the icon, so it sits to the left of it, with X_2
                // spacing between them.
                properties.labelText?.let { label ->
                    TextComponent(
                        label,
                        style.textLabelStyle
                    )
                }
                properties.trailingIcon?.let { icon ->
                    ImageComponent(
                        ImageDefinition.Properties(
                            icon.image,
                            icon.size,
                            if (properties.hasError) {
                                // In the error state the icon takes the style's error border
                                // color, so it matches the error outline.
                                style.borderColor.error
                            } else {
                                icon.color
                            }
                        )
                    )
                }
            }
        }
    }

    // Null placeholderText means no placeholder slot at all; when one is given, the decoration box
    // decides when to show it, based on the value passed to it.
    val placeholder: (@Composable () -> Unit)? = properties.placeholderText?.let {
        @Composable {
            TextComponent(
                it,
                style.textPlaceholderStyle
            )
        }
    }

    // Maps the style tokens onto Material colors. The cursor reuses the text color, and both error
    // icon colors reuse the error border color; colors not named here keep Material defaults.
    val customMaterialTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = style.textStyle.color.toColor(),
        backgroundColor = style.backgroundColor.toColor(),
        focusedBorderColor = style.borderColor.focused.toColor(),
        unfocusedBorderColor = style.borderColor.active.toColor(),
        errorBorderColor = style.borderColor.error.toColor(),
        cursorColor = style.textStyle.color.toColor(),
        errorTrailingIconColor = style.borderColor.error.toColor(),
        errorLeadingIconColor = style.borderColor.error.toColor(),
    )

    // The caller's modifier is applied after the background and fillMaxWidth, so caller padding
    // falls inside the painted background. Disabled fields are drawn at 0.5 alpha. The cursor
    // color is looked up with hasError, so in the error state it uses Material's default error
    // cursor color, because none is set above.
    BasicTextField(
        modifier = Modifier
            .background(customMaterialTextFieldColors.backgroundColor(properties.enabled).value, roundedCorner)
            .fillMaxWidth()
            .then(modifier)
            .alpha(if (properties.enabled) 1f else 0.5f),
        readOnly = properties.readOnly,
        value = properties.value.orEmpty(),
        cursorBrush = SolidColor(customMaterialTextFieldColors.cursorColor(properties.hasError).value),
        enabled = properties.enabled,
        textStyle = style.textStyle.textStyle(),
        onValueChange = { properties.onValueChanged(it) },
        interactionSource = interactionSource,
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = properties.value.orEmpty(),
                innerTextField = innerTextField,
                enabled = properties.enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = properties.hasError,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = customMaterialTextFieldColors,
                border = {
                    BorderStroke(
                        enabled = properties.enabled,
                        isError = properties.hasError,
                        interactionSource = interactionSource,
                        colors = customMaterialTextFieldColors,
                        shape = roundedCorner
                    )
                }
            )
        }
    )
}

// Draws the outline of the text field with an animated border stroke
@Composable
fun BorderStroke(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape = MaterialTheme.shapes.small,
    focusedBorderThickness: Dp = TextFieldDefaults.FocusedBorderThickness,
    unfocusedBorderThickness: Dp = TextFieldDefaults.UnfocusedBorderThickness
) {
    // The stroke is kept as State, so each animation frame of the thickness redraws the border.
    val borderStroke = animateBorderStrokeAsState(
        enabled,
        isError,
        interactionSource,
        colors,
        focusedBorderThickness,
        unfocusedBorderThickness
    )
    // The empty Box draws nothing but the border; its size comes from the border slot of the
    // decoration box.
    Box(Modifier.border(borderStroke.value, shape))
}

// Border width follows the focus state (animated while enabled), border color follows the indicator color
@Composable
private fun animateBorderStrokeAsState(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    focusedBorderThickness: Dp,
    unfocusedBorderThickness: Dp
): State<androidx.compose.foundation.BorderStroke> {
    // Focus is read from the same interactionSource the text field emits to, so the border follows
    // the real focus of the field.
    val focused by interactionSource.collectIsFocusedAsState()
    // Material chooses this color from enabled, isError and focus, so error, focused and unfocused
    // states each get their own configured border color.
    val indicatorColor = colors.indicatorColor(enabled, isError, interactionSource)
    val targetThickness = if (focused) focusedBorderThickness else unfocusedBorderThickness
    // With Material's defaults, focusing an enabled field animates the width from 1dp to 2dp over
    // 150 ms, and losing focus animates it back.
    val animatedThickness = if (enabled) {
        animateDpAsState(targetThickness, tween(durationMillis = 150))
    } else {
        // A disabled field skips the animation and always uses the unfocused width. Wrapping it in
        // State keeps both branches of the same type.
        rememberUpdatedState(unfocusedBorderThickness)
    }
    // A new stroke is built on every recomposition from the latest thickness and color, then
    // wrapped so callers read its current value.
    return rememberUpdatedState(
        androidx.compose.foundation.BorderStroke(animatedThickness.value, SolidColor(indicatorColor.value))
    )
}
