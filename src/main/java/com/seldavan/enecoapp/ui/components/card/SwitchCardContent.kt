/*
 * Builds a full-width tappable panel with a title and body stacked on one side and an icon on the
 * other. Shape, background, padding, spacing, text styles and the icon all come from style. The
 * definition supplies the texts, the click handler and the analytics event for clicks. It draws
 * its own rounded background rather than using CardLayout.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.component.SwitchCardDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
internal fun SwitchCardContent(
    modifier: Modifier = Modifier,
    style: SwitchCardDefinition.Style,
    definition: SwitchCardDefinition<*>
) {
    // The order matters: clip comes before background, so the background is drawn inside the
    // rounded shape even though it is given RectangleShape. The click modifier, chained after
    // clip, is clipped to that shape as well.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(style.borderRadius.toRoundedCornerShape())
            .background(style.backgroundColor.toColor(), shape = RectangleShape)
            .clickableWithOptional(
                event = definition.onClick,
                analyticsEvent = definition.analytics.onClick
            )
    ) {
        val padding = style.padding
        // Leading and trailing map to start and end, so the padding mirrors in right-to-left
        // layouts.
        Row(
            modifier = Modifier.padding(
                start = padding.leading.dp,
                top = padding.top.dp,
                end = padding.trailing.dp,
                bottom = padding.bottom.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column take all the width the icon leaves free, and
            // spacedBy puts the style's gap between title and body.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(style.verticalContentSpacing.dp)
            ) {
                TextComponent(
                    text = definition.title,
                    style = style.titleStyle
                )
                TextComponent(
                    text = definition.body,
                    style = style.bodyStyle
                )
            }
            ImageComponent(style.icon)
        }
    }
}
