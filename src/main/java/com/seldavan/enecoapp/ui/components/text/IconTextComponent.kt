/*
 * Renders an icon-text definition inside ComponentLayout, with the style defaulting to the one the
 * definition resolves from appStyling; the content composable is built from style and definition
 * and then invoked with the value ComponentLayout passes to its content lambda.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun IconTextComponent(
    properties: IconTextDefinition,
    modifier: Modifier = Modifier,
    style: IconTextDefinition.Style = properties.provideStyle(appStyling)
) = ComponentLayout(modifier, properties) {
    IconTextContentComposable(style, properties)(it)
}
