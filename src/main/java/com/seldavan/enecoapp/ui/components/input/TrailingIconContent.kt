/*
 * Draws the trailing part of a text input as a row with up to three items, in this order: optional
 * trailing text, an optional clickable image from trailingState, and an optional trailing icon. A
 * click on the image flips the boolean in onTrailingClick through toggleTrailingState. The image
 * is read from trailingState on each recomposition, so a new value redraws the row. Error state
 * only changes the icon tint.
 */
package com.seldavan.enecoapp.ui.components.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class TrailingIconContent(
    val modifier: Modifier,
    val textInput: TextInput<*>,
    val style: TextInput.Style,
    val trailingState: State<ImageDefinition?>,
    val onTrailingClick: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        Row(
            modifier = modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            textInput.trailingText?.let {
                TextComponent(text = it, style = style.trailingTextStyle)
            }
            // Reading trailingState.value here subscribes this composable, so a new definition
            // recomposes the row; null draws no image.
            val definition = trailingState.value

            definition?.let {
                // The click lambda is remembered keyed on onTrailingClick, so the same instance is
                // kept across recompositions until onTrailingClick is swapped, when a new one is
                // made that toggles the current state.
                val onClick = remember(onTrailingClick) {
                    {
                        toggleTrailingState(onTrailingClick)
                        // Ends the lambda with Unit so its type is () -> Unit, the type
                        // clickable's onClick takes.
                        Unit
                    }
                }
                ImageComponent(
                    properties = definition,
                    modifier = Modifier.clickable(onClick = onClick)
                )
            }
            // When hasError is set, the icon is tinted with the style's error border color instead
            // of its own color.
            textInput.trailingIcon?.let {
                val iconDefinition = ImageDefinition(
                    image = it.image,
                    size = it.size,
                    tint = if (textInput.hasError) style.borderColor.error else it.color
                )
                ImageComponent(iconDefinition)
            }
        }
    }

    companion object {
        @JvmStatic
        fun toggleTrailingState(state: MutableState<Boolean>) {
            val value = state.value
            state.value = !value
            Unit
        }
    }
}
