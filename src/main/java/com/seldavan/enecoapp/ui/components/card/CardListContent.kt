package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * Content wrapper for CardList that composes header and items.
 */
class CardListContent(
    val style: CardListDefinition.Style,
    val definition: CardListDefinition
) {
    /**
     * The box scope is not used. Items are spaced by the vertical row spacing, and the header
     * is spaced by the subtitle spacing.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // The header column counts as one child of the outer column, so the row spacing applies
        // between the header and the first item, not inside the header.
        Column(
            verticalArrangement = Arrangement.spacedBy(style.verticalRowSpacing.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Column(
                verticalArrangement = Arrangement.spacedBy(style.subtitleTopSpacing.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                TextComponent(definition.title, style.titleTextStyle)

                // Subtitle (optional)
                definition.subtitle?.let { subtitle ->
                    TextComponent(subtitle, style.subtitleTextStyle)
                }

                // Header divider
                if (definition.showHeaderDivider) {
                    // When the divider is shown, subtitle spacing is placed before it as well,
                    // even when there is no subtitle.
                    DividerComponent(
                        style = appStyling.dividerStyleProvider.dividerStyle(style.dividerToken)
                    )
                }
            }

            // List Items
            definition.items.forEach { item ->
                when (item) {
                    is CardListDefinition.Item.Text -> TextItem(item, style)
                    is CardListDefinition.Item.Button<*> -> ButtonItem(item, style)
                }
            }
        }
    }
}
