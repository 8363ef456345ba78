/*
 * Renders one indicator: ComponentLayout receives the caller's modifier and the definition and
 * hands a content modifier to the lambda, which draws IndicatorItemContent in the chosen style.
 */
package com.seldavan.enecoapp.ui.components.indicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.IndicatorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Callers that pass no style get the IndicatorToken.GOOD look.
 */
@Composable
fun IndicatorComponent(
    properties: IndicatorDefinition,
    modifier: Modifier = Modifier,
    style: IndicatorDefinition.Style = IndicatorToken.GOOD.style,
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties
    ) { contentModifier ->
        IndicatorItemContent(style, properties, contentModifier)
    }
}
