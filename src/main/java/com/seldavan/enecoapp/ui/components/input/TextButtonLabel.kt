/*
 * Shows text in body-M default style; as a RowScope extension it can only be called inside a row
 * scope.
 */
package com.seldavan.enecoapp.ui.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.components.text.BodyMDefaultTextComponent

class TextButtonLabel(
    val text: String
) {
    @Composable
    fun RowScope.Content() {
        BodyMDefaultTextComponent(text)
    }
}
