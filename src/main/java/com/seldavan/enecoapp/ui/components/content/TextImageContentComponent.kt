package com.seldavan.enecoapp.ui.components.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Renders the [TextImageContent] inside a component layout, taking the style
 * from the app styling when none is given.
 */
@Composable
internal fun TextImageContentComponent(
    properties: TextImageContent,
    modifier: Modifier = Modifier,
    style: TextImageContent.Style = properties.provideStyle(appStyling),
) = ComponentLayout(modifier = modifier, properties = properties) {
    // This resolves to the overload taking style and content, not a recursive call to this
    // function, because the named arguments differ.
    TextImageContentComponent(style = style, properties = properties)
}
