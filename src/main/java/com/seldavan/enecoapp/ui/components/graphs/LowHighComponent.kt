/*
 * Places the low-high graph content inside the shared component layout, handing it the definition
 * and resolved style.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.LowHighDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * The style defaults to one the definition builds from app styling; callers may pass another.
 */
@Composable
internal fun LowHighComponent(
    properties: LowHighDefinition,
    modifier: Modifier = Modifier,
    style: LowHighDefinition.Style = properties.provideStyle(appStyling),
) {
    ComponentLayout(modifier, properties) {
        LowHighGraphContent(properties, style, it)
    }
}
