/*
 * Shows a text definition through the shared text component. It maps the definition's alignment to
 * a Compose alignment and passes along the line limit and strikethrough flag.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment

class TextComposable(
    val definition: TextDefinition,
    val style: Text.Style,
) {
    @Composable
    fun Content(modifier: Modifier) {
        // Any alignment other than center or end, start included, falls back to start.
        val align = when (definition.alignment) {
            Alignment.CENTER -> TextAlign.Center
            Alignment.END -> TextAlign.End
            else -> TextAlign.Start
        }

        // The strikethrough flag is passed by name as the line-through argument.
        TextComponent(
            definition.text,
            style,
            modifier,
            align,
            definition.maxLines,
            lineThrough = definition.strikethrough,
        )
    }
}
