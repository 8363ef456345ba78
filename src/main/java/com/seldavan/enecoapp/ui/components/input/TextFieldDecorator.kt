/*
 * Builds the outlined Material decoration around an inner text field, reading enabled and error
 * state from textInput. Decorate takes the inner field and wraps it. The same interactionSource,
 * colors and state go to both the box and the border, so both react to the same input.
 */
package com.seldavan.enecoapp.ui.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput

@OptIn(ExperimentalMaterialApi::class)
class TextFieldDecorator(
    val value: String?,
    val textInput: TextInput<*>,
    val interactionSource: MutableInteractionSource,
    val placeholder: @Composable () -> Unit,
    val leadingSlot: @Composable () -> Unit,
    val trailingSlot: @Composable () -> Unit,
    val colors: TextFieldColors,
    val shape: Shape,
) {
    @Composable
    fun Decorate(innerTextField: @Composable () -> Unit) = TextFieldDefaults.OutlinedTextFieldDecorationBox(
        value = value ?: "",
        innerTextField = innerTextField,
        enabled = textInput.enabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = textInput.hasError,
        placeholder = placeholder,
        leadingIcon = leadingSlot,
        trailingIcon = trailingSlot,
        colors = colors,
        border = { BorderStroke(textInput.enabled, textInput.hasError, interactionSource, colors, shape) },
    )
}
