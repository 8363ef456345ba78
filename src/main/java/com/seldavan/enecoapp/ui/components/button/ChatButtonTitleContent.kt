/*
 * Fills a button row with the style's icon. When the title has a text style, it adds a spacer of
 * horizontalSpacing dp and then the title text.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.ui.components.image.asComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.asComponent

class ChatButtonTitleContent(
    val style: ChatButtonDefinition.Style,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        style.icon.asComponent()

        // A title without a textStyle draws neither spacer nor text, so an icon-only button gets
        // no trailing gap.
        style.title?.textStyle?.let {
            SpacingComponent(style.horizontalSpacing.dp)
            it.asComponent(style.title?.text)
        }
    }
}
