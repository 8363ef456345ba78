/*
 * Renders a tile as a full-size centred column holding, in order, a title, a subtitle, a number
 * circle and a footer. The class keeps the tile's definition and style, and calling the instance
 * as a composable draws them. Each text row takes its content from the definition and its
 * typography from the matching style entry.
 */
package com.seldavan.enecoapp.ui.components.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleTileDefinition
import com.seldavan.enecoapp.ui.components.text.TextComponent

class NumberCircleTileContent(
    val definition: NumberCircleTileDefinition<*>,
    val style: NumberCircleTileDefinition.Style
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // SpaceBetween puts the title at the top edge and the footer at the bottom edge, and
        // shares the leftover height evenly between the rows; fillMaxSize gives the column that
        // spare height.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            TextComponent(
                definition.title,
                style.titleStyle,
                textAlign = TextAlign.Center
            )

            TextComponent(
                definition.subtitle,
                style.subtitleStyle,
                textAlign = TextAlign.Center
            )

            // Unlike the text rows, the number circle gets no entry from the style and is drawn
            // from the definition alone.
            NumberCircleComponent(
                definition.numberCircle
            )

            TextComponent(
                definition.footer,
                style.footerStyle,
                textAlign = TextAlign.Center
            )

        }
    }

}
