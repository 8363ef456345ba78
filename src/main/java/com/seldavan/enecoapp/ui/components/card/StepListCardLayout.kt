/*
 * Wraps a step list in a card. CardLayout applies style.cardStyle, an inner Column adds
 * style.extraCardPadding, and ListComponent renders definition.listProperties with the list style
 * for ListToken.STEPS.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.StepListCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.list.ListComponent

@Composable
internal fun StepListCardLayout(
    modifier: Modifier = Modifier,
    style: StepListCardDefinition.Style,
    definition: StepListCardDefinition<*>
) {
    CardLayout(
        modifier = modifier,
        style = style.cardStyle
    ) {
        val extraCardPadding = style.extraCardPadding
        // Start and end padding follow layout direction, so leading and trailing swap in
        // right-to-left locales. Each raw number is turned into dp here.
        Column(
            modifier = Modifier.padding(
                start = extraCardPadding.leading.dp,
                top = extraCardPadding.top.dp,
                end = extraCardPadding.trailing.dp,
                bottom = extraCardPadding.bottom.dp
            )
        ) {
            // The list style is always the STEPS token, whatever card style is passed in.
            ListComponent(
                properties = definition.listProperties,
                style = appStyling.listStyleProvider.listStyle(ListToken.STEPS)
            )
        }
    }
}
