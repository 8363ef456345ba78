/*
 * Lays out a horizontal interval selector: an optional previous button, a center column with the
 * interval title and an optional average price, and an optional next button. The buttons wrap
 * their content and share one selector style. The center column takes all remaining width and can
 * carry its own click event. Each optional part is simply left out when its definition is null.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.token.toDp

class GraphPriceSelectorContent(
    private val definition: GraphPriceSelectorDefinition<*>,
    private val style: GraphPriceSelectorDefinition.Style
) {

    @Composable
    fun Content(modifier: Modifier) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            definition.previousButton?.let {
                IconButtonComponent(
                    definition = it,
                    modifier = Modifier.wrapContentSize(),
                    style = style.selectorStyle
                )
            }
            val title = definition.intervalTitle
            // Weight 1 fills the space between the buttons; if a button is missing, the column
            // extends to that edge, so the title is centered within the remaining width rather
            // than the full row.
            Column(
                modifier = Modifier.weight(1f).clickableWithOptional(definition.centerClickEvent),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextComponent(
                    modifier = Modifier.padding(vertical = SpacingToken.X.toDp()),
                    properties = title,
                    style = style.intervalTitleStyle
                )
                // The price row appears only when an average price exists; its icon is optional
                // and sits before the price text.
                definition.averagePrice?.let { price ->
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        definition.averagePriceIcon?.let {
                            ImageComponent(
                                properties = it,
                                modifier = Modifier.padding(horizontal = SpacingToken.X_2.toDp())
                            )
                        }
                        TextComponent(
                            properties = price,
                            style = style.averagePriceStyle
                        )
                    }
                }
            }
            definition.nextButton?.let {
                IconButtonComponent(
                    definition = it,
                    modifier = Modifier.wrapContentSize(),
                    style = style.selectorStyle
                )
            }
        }
    }
}
