/*
 * Public entry point for a tag. Unless a style is passed in, the definition derives one from the
 * app styling. ComponentLayout then supplies the modifier that the tag content is drawn with.
 */
package com.seldavan.enecoapp.ui.components.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun TagComponent(
    definition: TagDefinition,
    modifier: Modifier = Modifier,
    style: TagDefinition.Style = definition.provideStyle(appStyling),
) {
    // A new TagContent is built on each composition and called at once with the content modifier
    // that the layout passes in.
    ComponentLayout(modifier, definition) { contentModifier ->
        TagContent(
            style = style,
            definition = definition,
        )(contentModifier)
    }
}
