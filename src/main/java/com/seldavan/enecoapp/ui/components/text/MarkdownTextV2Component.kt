package com.seldavan.enecoapp.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Renders definition.text as markdown inside ComponentLayout; style defaults to the
 * definition's style resolved against appStyling.
 */
@Composable
fun MarkdownTextV2Component(
    definition: MarkdownTextDefinition,
    modifier: Modifier = Modifier,
    style: MarkdownTextDefinition.Style = definition.provideStyle(appStyling),
) {
    // The typography of the style sets every markdown level (text, headings, code, lists).
    val typography = style.typography

    ComponentLayout(modifier, definition) { contentModifier ->
        MarkdownTextComposable(definition, style, typography).Content(contentModifier)
    }

}
