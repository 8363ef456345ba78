package com.seldavan.enecoapp.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.seldavan.enecoapp.shared.common.ui.design.component.AttributedTextDefinition

/**
 * Binds a definition, index, colour and click handler so a tag can later be drawn with just a
 * modifier.
 */
class AttributedTextTagComposable(
    private val definition: AttributedTextDefinition,
    private val index: Int,
    private val color: Color,
    private val onTagClick: (Any) -> Unit
) {
    /**
     * Forwards only definition.text; other fields of the definition are ignored here.
     */
    @Composable
    operator fun invoke(tagModifier: Modifier) {
        AttributedTextComponent(
            definition.text,
            tagModifier,
            index,
            color,
            onTagClick
        )
    }
}
