/*
 * Public entry point for a stacked bar: fills the available width inside a BoxWithConstraints and
 * invokes StackedBarContent with that scope, with the app-wide stacked bar style from appStyling
 * as the default style.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBarDefinition

@Composable
fun StackedBar(
    properties: StackedBarDefinition,
    modifier: Modifier = Modifier,
    style: StackedBarDefinition.Style = appStyling.componentStyleProvider.stackedBarStyle
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
    ) {
        StackedBarContent(definition = properties, style = style)(this)
    }
}
