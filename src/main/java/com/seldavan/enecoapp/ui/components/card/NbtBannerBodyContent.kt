/*
 * Lays out the banner body as a full-width column holding a badge, a title, an optional body text
 * and a link, spaced by the style's vertical spacing. Because render extends ColumnScope, it can
 * only be called from inside a column, as NbtBannerCardContent does through with.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition
import com.seldavan.enecoapp.ui.components.badge.BadgeComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement

class NbtBannerBodyContent(
    val style: NbtBannerDefinition.Style,
    val definition: NbtBannerDefinition<*>
) {
    @Composable
    fun ColumnScope.render() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                space = style.verticalSpacing.dp
            )
        ) {
            BadgeComponent(
                definition = definition.badge,
                style = style.badgeStyle
            )

            TextComponent(
                text = definition.title,
                style = style.titleTextStyle
            )

            // A null body is skipped entirely, so spacedBy adds no extra gap between the title and
            // the link.
            definition.body?.let {
                TextComponent(
                    text = it,
                    style = style.bodyTextStyle
                )
            }

            LinkComponent(
                linkDefinition = definition.link,
                style = style.linkStyle
            )
        }
    }
}
