package com.seldavan.enecoapp.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.ui.design.component.AttributedTextDefinition

/**
 * Binds a definition, alignment, colour and layout callback so the text can later be drawn with just a
 * modifier.
 */
class AttributedTextTagComposable(
    private val definition: AttributedTextDefinition,
    private val textAlign: TextAlign,
    private val color: Color?,
    private val onTextLayout: (TextLayoutResult) -> Unit
) {
    /**
     * Forwards only definition.text; other fields of the definition are ignored here.
     */
    @Composable
    operator fun invoke(tagModifier: Modifier) {
        AttributedTextComponent(
            definition.text,
            tagModifier,
            textAlign,
            color,
            onTextLayout
        )
    }
}
