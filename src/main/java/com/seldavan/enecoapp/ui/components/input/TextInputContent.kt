/*
 * Adapts a TextInput for TextInputComponent by wrapping it in Loadable.data, so the component
 * always receives it as already loaded. The arguments are passed by position, so their order must
 * match TextInputComponent's parameters.
 */
package com.seldavan.enecoapp.ui.components.input

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable

class TextInputContent(
    val state: MutableInteractionSource,
    val textInput: TextInput<*>,
    val style: TextInput.Style,
    val onValueChange: KeyboardType?
) {
    @Composable
    fun Content(modifier: Modifier) = TextInputComponent(
        modifier,
        state,
        Loadable.data(textInput),
        style,
        onValueChange
    )
}
