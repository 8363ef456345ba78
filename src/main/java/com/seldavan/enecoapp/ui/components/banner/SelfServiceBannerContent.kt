/*
 * Renders a self-service banner in Compose: a full-width box that can be tapped, holding an icon
 * beside a title and an optional subtitle. The definition supplies the content and the click
 * handler. The style supplies the background colour, padding, spacing and text styles. The class
 * holds no mutable state and is called like a function during composition, with a modifier from
 * the caller.
 */
package com.seldavan.enecoapp.ui.components.banner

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
import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Pairs one banner's content with its visual style; both stay fixed for the lifetime of the
 * instance.
 */
class SelfServiceBannerContent(
    val definition: SelfServiceBannerDefinition<*>,
    val style: SelfServiceBannerDefinition.Style
) {
    // The passed modifier is applied first; the banner's own modifiers are chained onto it.
    @Composable
    operator fun invoke(modifier: Modifier) {
        val padding = style.padding

        // Padding comes last in the chain, so the click area and background cover the padded edge
        // too; putting padding before background would leave that edge uncoloured.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clickableWithOptional(definition.onClick)
                .background(style.backgroundColor.toColor())
                .padding(start = padding.leading.dp, top = padding.top.dp, end = padding.trailing.dp, bottom = padding.bottom.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The gap between icon and text is the icon's end padding, so it comes from
                // iconButtonSpacing and not from the Row's arrangement.
                ImageComponent(
                    properties = definition.icon,
                    modifier = Modifier.padding(end = style.iconButtonSpacing.dp)
                )
                // spacedBy only puts gaps between children, so when there is no subtitle no gap is
                // left under the title.
                Column(
                    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp)
                ) {
                    TextComponent(
                        text = definition.title,
                        style = style.titleStyle
                    )
                    // A null subtitle leaves only the title in the column.
                    definition.subtitle?.let {
                        TextComponent(
                            text = it,
                            style = style.subtitleStyle
                        )
                    }
                }
            }
        }
    }
}
