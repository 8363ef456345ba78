/*
 * Shows a usage indicator card for a UsageIndicatorDefinition typed by its event class inside
 * ComponentLayout. The style defaults to the one the definition provides for appStyling, and the
 * size defaults to the MEDIUM entry from appStyling's usageIndicatorSizeProvider.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorSize
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
public fun <Event : AbstractEvent> UsageIndicatorComponent(
    properties: UsageIndicatorDefinition<Event>,
    modifier: Modifier = Modifier,
    style: UsageIndicatorDefinition.Style = properties.provideStyle(appStyling),
    size: UsageIndicatorDefinition.Size = appStyling.usageIndicatorSizeProvider
        .usageIndicatorSize(UsageIndicatorSize.MEDIUM),
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        // UsageIndicatorCard is called directly and does not use the lambda's argument, unlike the
        // result-invoking calls in the other card components.
        UsageIndicatorCard(style, properties, size)
    }
}
