package com.seldavan.enecoapp.ui.components.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.ui.components.image.ImageBackdropComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.IconTextListComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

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
    TextImageContentLayout(style = style, properties = properties, modifier = it)
}

/**
 * The image backdrop, then the overline, title, body and icon list, each optional part skipped
 * when absent and followed by its bottom spacing from the style.
 */
@Composable
private fun TextImageContentLayout(
    style: TextImageContent.Style,
    properties: TextImageContent,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        ImageBackdropComponent(properties.imageBackdropProperties, style = style.imageBackdropStyle)
        Column(modifier = Modifier.padding(horizontal = style.textPaddingHorizontal.dp)) {
            properties.overline?.let {
                TextComponent(it, style.overlineStyle)
                Spacer(Modifier.height(style.overlineBottomSpacing.dp))
            }
            TextComponent(properties.title, style.titleStyle)
            Spacer(Modifier.height(style.titleBottomSpacing.dp))
            properties.body?.let {
                TextComponent(it, style.bodyStyle)
                Spacer(Modifier.height(style.bodyBottomSpacing.dp))
            }
            properties.listProperties?.let { IconTextListComponent(it, style = style.listStyle) }
        }
    }
}
