/*
 * Like TextButtonLabel, but it takes the RowScope as an argument and enters it with with(scope),
 * so callers need not be in one.
 */
package com.seldavan.enecoapp.ui.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.components.text.BodyMDefaultTextComponent

class TextButtonLabelAlt(
    val text: String
) {
    @Composable
    fun Content(scope: RowScope) = with(scope) {
        BodyMDefaultTextComponent(text)
    }
}
