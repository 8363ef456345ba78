/*
 * Renders a stacked button group inside the shared ComponentLayout. The style comes from the
 * definition's provideStyle(appStyling) unless the caller supplies one.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> StackedButtonGroupComponent(
    stackedButtonGroupDefinition: StackedButtonGroupDefinition<Event>,
    modifier: Modifier = Modifier,
    style: StackedButtonGroupDefinition.Style = stackedButtonGroupDefinition.provideStyle(appStyling)
) {
    // The object that StackedButtonGroupContent returns is invoked with the value ComponentLayout
    // passes to its content lambda.
    ComponentLayout(
        modifier,
        stackedButtonGroupDefinition,
        content = { StackedButtonGroupContent(stackedButtonGroupDefinition, style)(it) }
    )
}
