/*
 * Draws an expandable card group. The modifier, definition and style are fixed at construction,
 * while each invoke takes the current view model output and draws it through
 * ExpandableCardGroupContent inside ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

class ExpandableCardGroupLayout(
    private val modifier: Modifier,
    private val definition: ExpandableCardGroupDefinition<*>,
    private val style: ExpandableCardGroupDefinition.Style,
) {
    @Composable
    operator fun invoke(
        output: ExpandableCardGroupDefinition.ViewModel.Output,
    ) {
        ComponentLayout(
            modifier = modifier,
            properties = definition,
        ) { contentModifier ->
            ExpandableCardGroupContent(style = style, output = output)(modifier = contentModifier)
        }
    }
}
