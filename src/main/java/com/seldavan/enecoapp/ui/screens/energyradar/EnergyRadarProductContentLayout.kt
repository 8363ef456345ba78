/*
 * Lays out one energy radar product in a vertical stack driven by its properties and style. A
 * horizontally centered block shows an optional title, the rating circle, subtitle, a usage row
 * with a tooltip button, and the cost. Below it come a padded divider, a badge, the description
 * title and body, and an optional weather line. Every gap is a style field read as dp, so spacing
 * changes belong in the style rather than here.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition
import com.seldavan.enecoapp.ui.components.badge.BadgeComponent
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.IconTextComponent
import com.seldavan.enecoapp.ui.components.text.NumberCircleComponent
import com.seldavan.enecoapp.ui.components.tooltip.TooltipComponent

@Composable
internal fun EnergyRadarProductContentLayout(
    properties: EnergyRadarProductContentDefinition.Properties<*>,
    style: EnergyRadarProductContentDefinition.Style,
    titleVisible: Boolean,
) {
    Column {
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and its spacer appear together only when titleVisible is true; when it is
            // false, the rating circle starts the block with no gap above it.
            if (titleVisible) {
                AttributedTextComponent(properties.title)
                Spacer(Modifier.height(style.weatherNumberSpacingTop.dp))
            }

            NumberCircleComponent(properties.rating)

            AttributedTextComponent(
                properties.subtitle,
                Modifier.padding(top = style.subtitleSpacingTop.dp),
            )

            // Usage text and its tooltip trigger sit side by side, vertically centered, with the
            // style's horizontal spacing between them.
            Row(
                modifier = Modifier.padding(top = style.usageSpacingTop.dp),
                horizontalArrangement = Arrangement.spacedBy(style.usageInfoHorizontalSpacing.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    AttributedTextComponent(properties.usage)
                    TooltipComponent(
                        buttonContent = { onClick ->
                            EnergyRadarProductInfoButton(properties, style).TooltipButton(onClick)
                        },
                        definition = properties.tooltip,
                    )
                },
            )

            AttributedTextComponent(
                properties.cost,
                Modifier.padding(top = style.costsSpacingTop.dp),
            )
        }

        // The Box applies the style's four divider paddings around the divider alone; this item
        // and those after it sit outside the centered block, so they are not horizontally
        // centered.
        Box(
            Modifier.paddingModifier(
                bottom = style.dividerPadding.bottom,
                top = style.dividerPadding.top,
                leading = style.dividerPadding.leading,
                trailing = style.dividerPadding.trailing,
            ),
        ) {
            DividerComponent(style = style.dividerStyle)
        }

        BadgeComponent(properties.badge)

        AttributedTextComponent(
            properties.descriptionTitle,
            Modifier.padding(top = style.tipTitleSpacingTop.dp),
        )

        AttributedTextComponent(
            properties.descriptionBody,
            Modifier.padding(top = style.tipBodySpacingTop.dp),
        )

        // Weather is optional: when properties.weather is null, nothing is drawn and no top
        // spacing is added, so the description body ends the layout.
        properties.weather?.let {
            IconTextComponent(
                properties = it,
                modifier = Modifier.padding(top = style.weatherIconTextSpacingTop.dp),
                style = style.weatherIconTextStyle,
            )
        }
    }
}
