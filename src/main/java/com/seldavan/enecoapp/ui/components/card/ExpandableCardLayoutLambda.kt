package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

class ExpandableCardLayoutLambda(
    val definition: ExpandableCardDefinition<*>,
    val style: ExpandableCardDefinition.Style,
    val content: @Composable BoxScope.(Boolean) -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        CardLayout(
            modifier = modifier,
            properties = definition.cardProperties,
            style = style.cardStyle.copy(backgroundColor = definition.backgroundColor),
        ) {
            // The trailing () needs the ColumnScope receiver provided inside CardLayout's content.
            ExpandableCardContentLambda(content, definition)()
        }
    }

}
