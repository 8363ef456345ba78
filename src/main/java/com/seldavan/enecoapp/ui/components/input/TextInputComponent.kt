/*
 * Renders a design-token-styled text input on top of Compose's BasicTextField, drawn inside
 * Material's outlined decoration box. The TextInput overload of TextInputComponent wraps its
 * properties in Loadable.data inside ComponentLayout and hands off to the Loadable overload. That
 * overload keeps the typed text in local state, sends each change to the ambient event handler
 * when the model defines an onValueChanged event, and stacks the label, the field, an error
 * callout and the sub text. BasicInputComponent works out password masking, the icons, the
 * placeholder and the colors. Its decoration box draws the outline through BorderStroke, which
 * animates the thickness from the focus state of the same interaction source the field uses, so
 * both must share one MutableInteractionSource.
 */
package com.seldavan.enecoapp.ui.components.input

import com.seldavan.enecoapp.ui.components.image.ImageComponent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.token.TextInputToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.textStyle
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Reusable basic input component.
 * Supports text and password inputs with optional leading and trailing icons.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <Event : AbstractEvent> BasicInputComponent(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    properties: TextInput<out Event>,
    value: String? = properties.value,
    onValueChange: (String) -> Unit = {},
    style: TextInput.Style = TextInputToken.DEFAULT.style,
    keyboardType: KeyboardType? = null,
) {
    // Local toggle that starts as false, so password fields open masked. It is the remember key
    // for the two derived values below, so flipping it rebuilds both.
    var isPasswordVisible by remember { mutableStateOf(false) }
    // The model supplies the icon for the current toggle and style. A null result means no
    // visibility toggle is shown, and this also counts toward whether a trailing slot exists at
    // all.
    val passwordVisibilityIcon by remember(isPasswordVisible) {
        derivedStateOf {
            properties.getPasswordVisibilityIconProperties(isPasswordVisible, style)
        }
    }
    // Password inputs stay masked until the visibility toggle is switched on
    val visualTransformation by remember(isPasswordVisible) {
        derivedStateOf {
            // For example, isPassword true with the toggle off shows bullets, and switching the
            // toggle on shows plain text; non-password fields are never masked.
            if (properties.isPassword && !isPasswordVisible) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            }
        }
    }
    // The same shape is used for the field background and the border so their corners line up.
    val shape = style.borderStyle.radius.toRoundedCornerShape()

    // Leading icon
    val leadingIcon: (@Composable () -> Unit)? = properties.leadingIcon?.let { icon ->
        { IconContent(icon).invoke(currentComposer, 0) }
    }

    // The trailing slot is null only when the visibility icon, the trailing icon and the trailing
    // text are all absent, so the decoration box reserves no trailing space in that case.
    val trailingIcon: (@Composable () -> Unit)? =
        if (passwordVisibilityIcon == null && properties.trailingIcon == null && properties.trailingText == null) {
            null
        } else {
            {
                // Items are laid out in a fixed order: trailing text, then the trailing icon, then
                // the password toggle at the far end.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    properties.trailingText?.let { TextComponent(it, style.textStyle) }
                    properties.trailingIcon?.let { IconContent(it).invoke(currentComposer, 0) }
                    // Tapping the icon flips isPasswordVisible, which recomputes both the icon and
                    // the visual transformation above.
                    passwordVisibilityIcon?.let { icon ->
                        ImageComponent(icon, Modifier.clickable { isPasswordVisible = !isPasswordVisible })
                    }
                }
            }
        }

    // Placeholder text
    val placeholder: (@Composable () -> Unit)? = properties.placeholderText?.let { placeholderText ->
        { PlaceholderTextContent(placeholderText, style).invoke(currentComposer, 0) }
    }

    // Maps style tokens onto Material outlined colors. The cursor reuses the text color, and the
    // error icon tints reuse the error border color, so an errored field is tinted with a single
    // color.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = style.textStyle.color.toColor(),
        backgroundColor = style.backgroundColor.toColor(),
        focusedBorderColor = style.borderColor.focused.toColor(),
        unfocusedBorderColor = style.borderColor.active.toColor(),
        errorBorderColor = style.borderColor.error.toColor(),
        cursorColor = style.textStyle.color.toColor(),
        errorTrailingIconColor = style.borderColor.error.toColor(),
        errorLeadingIconColor = style.borderColor.error.toColor(),
    )

    // Modifier order matters here. The rounded background is painted before the caller's modifier
    // is applied, and alpha comes last, so a disabled field dims as a whole, background included,
    // to half opacity. Masking is applied by the field itself, so the decoration box gets the raw
    // value with no transformation.
    BasicTextField(
        modifier = Modifier
            .background(colors.backgroundColor(properties.enabled).value, shape)
            .fillMaxWidth()
            .then(modifier)
            .alpha(if (!properties.enabled) 0.5f else 1f),
        readOnly = properties.readOnly,
        visualTransformation = visualTransformation,
        keyboardOptions = when {
            // An explicit keyboardType takes priority over the password default; a password input
            // given KeyboardType.Number gets a numeric keyboard.
            keyboardType != null -> KeyboardOptions(keyboardType = keyboardType)
            properties.isPassword -> KeyboardOptions(keyboardType = KeyboardType.Password)
            else -> KeyboardOptions.Default
        },
        value = value ?: "",
        cursorBrush = SolidColor(colors.cursorColor(properties.hasError).value),
        enabled = properties.enabled,
        textStyle = style.textStyle.textStyle(),
        onValueChange = remember(onValueChange) { { newValue: String -> onValueChange(newValue) } },
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value ?: "",
                innerTextField = innerTextField,
                enabled = properties.enabled,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = properties.hasError,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                border = {
                    BorderStroke(
                        enabled = properties.enabled,
                        isError = properties.hasError,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = shape,
                    )
                },
            )
        },
    )
}

/**
 * Draws the outline as a content-less Box carrying a border modifier, and is used as the border
 * slot of the decoration box. The thickness defaults are Material's outlined field thicknesses.
 */
@Composable
@JvmName("BorderStroke_nbWgWpA")
fun BorderStroke(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    focusedBorderThickness: Dp = TextFieldDefaults.FocusedBorderThickness,
    unfocusedBorderThickness: Dp = TextFieldDefaults.UnfocusedBorderThickness,
) {
    // The stroke comes back as State, so reading value here recomposes whenever the animated
    // thickness or the indicator color changes.
    val borderStroke = animateBorderStrokeAsState(
        enabled,
        isError,
        interactionSource,
        colors,
        focusedBorderThickness,
        unfocusedBorderThickness,
    )
    Box(Modifier.border(borderStroke.value, shape))
}

/**
 * Combines the indicator color from TextFieldColors with a thickness that depends on focus,
 * producing one BorderStroke per recomposition.
 */
@Composable
private fun animateBorderStrokeAsState(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    focusedBorderThickness: Dp,
    unfocusedBorderThickness: Dp,
): State<androidx.compose.foundation.BorderStroke> {
    // Focus is read from the same interaction source the text field uses, so the border responds
    // to the field gaining focus.
    val focused by interactionSource.collectIsFocusedAsState()
    // The indicator color is resolved from enabled, error and focus state into a State color.
    val indicatorColor = colors.indicatorColor(enabled, isError, interactionSource)
    // A focused field targets focusedBorderThickness, and any other state targets
    // unfocusedBorderThickness.
    val targetThickness = if (focused) focusedBorderThickness else unfocusedBorderThickness
    // Disabled fields keep the unfocused thickness without animating
    val animatedThickness = if (enabled) {
        // Thickness changes animate over a 150 ms tween when focus moves in or out.
        animateDpAsState(targetThickness, tween(durationMillis = 150))
    } else {
        rememberUpdatedState(unfocusedBorderThickness)
    }
    // rememberUpdatedState keeps one State object and writes the newest stroke into it on each
    // recomposition.
    return rememberUpdatedState(
        androidx.compose.foundation.BorderStroke(animatedThickness.value, SolidColor(indicatorColor.value))
    )
}

/**
 * Displays an error message for input validation.
 */
@Composable
private fun InputErrorMessage(text: String, style: TextInput.Style) {
    // The arrow and the box share this color so they read as one callout shape.
    val backgroundColor = style.errorMessageBackgroundColor.toColor()

    // The arrow canvas sits on top with zIndex 10 so the box's shadow does not paint over it. It
    // is inset from the start edge by errorMessageArrowStartSpacing.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Arrow pointing up from the message box towards the input
        Canvas(
            modifier = Modifier
                .padding(start = style.errorMessageArrowStartSpacing.dp)
                .size(style.errorMessageArrowSize)
                .zIndex(10f)
        ) {
            // The path forms a triangle with its apex at top center and its base along the bottom
            // edge. For example, a 12 by 8 canvas gives the points (6,0), (12,8) and (0,8).
            val path = Path()
            path.moveTo(size.width / 2f, 0f)
            path.lineTo(size.width, size.height)
            path.lineTo(0f, size.height)
            drawPath(path, backgroundColor)
        }
        // Padding tokens are plain numbers converted to dp, with leading and trailing mapped to
        // start and end.
        val padding = style.errorMessagePadding
        // The shadow and background use the same rounded shape, so the shadow follows the
        // callout's corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    style.errorMessageElevation.elevation.dp,
                    style.errorMessageRadius.toRoundedCornerShape(),
                )
                .background(backgroundColor, style.errorMessageRadius.toRoundedCornerShape())
                .padding(
                    start = padding.leading.dp,
                    top = padding.top.dp,
                    end = padding.trailing.dp,
                    bottom = padding.bottom.dp,
                )
        ) {
            TextComponent(text, style.errorTextStyle)
        }
    }
}

/**
 * Text input component laid out through ComponentLayout.
 */
@Composable
fun <Event : AbstractEvent> TextInputComponent(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    properties: TextInput<out Event>,
    style: TextInput.Style = TextInputToken.DEFAULT.style,
    keyboardType: KeyboardType? = null,
) {
    // The input is wrapped as loaded data for the Loadable overload, which does the actual
    // rendering.
    ComponentLayout(modifier, properties) { contentModifier ->
        TextInputComponent(
            modifier = contentModifier,
            interactionSource = interactionSource,
            properties = Loadable.data<TextInput<out Event>, Event>(properties),
            style = style,
            keyboardType = keyboardType,
        )
    }
}

/**
 * Overload for Loadable data state.
 */
@Composable
fun <Event : AbstractEvent> TextInputComponent(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    properties: Loadable<out TextInput<out Event>, out Event>,
    style: TextInput.Style = TextInputToken.DEFAULT.style,
    keyboardType: KeyboardType? = null,
) {
    // When the Loadable carries no data, nothing at all is composed, label included.
    properties.data?.let { data ->
        val eventHandler = localEventHandler<Event>().current
        // The text is seeded from data.value only on first composition. Because remember has no
        // key, a later change to data.value does not reset what the user typed.
        var currentValue by remember { mutableStateOf(data.value) }
        // The callback is rebuilt when the data or the handler changes. It stores the input first,
        // so each keystroke shows even when no onValueChanged event exists, and then dispatches
        // that event with the new text.
        val onValueChange: (String) -> Unit = remember(data, eventHandler) {
            { input: String ->
                currentValue = input
                data.onValueChanged?.let {
                    eventHandler.handle(it, input)
                }
            }
        }

        // verticalContentSpacing separates the label, the input group and the sub text.
        Column(verticalArrangement = Arrangement.spacedBy(style.verticalContentSpacing.dp)) {
            data.label?.let { TextComponent(it, style.labelTextStyle) }
            // The inner column keeps the error callout right under the field, without the outer
            // spacing between them.
            Column {
                BasicInputComponent(
                    modifier = modifier,
                    interactionSource = interactionSource,
                    properties = data,
                    value = currentValue,
                    onValueChange = onValueChange,
                    style = style,
                    keyboardType = keyboardType,
                )
                // The callout appears whenever errorText is set. The error border color follows
                // hasError, which is a separate property.
                data.errorText?.let {
                    InputErrorMessage(it, style)
                }
            }
            // The sub text goes last, below any error callout.
            data.subText?.let { TextComponent(it, style.subTextStyle) }
        }
    }
}
