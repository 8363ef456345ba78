/*
 * Maps a usage overview type to the header entry shown in the dropdown: its localized name styled
 * as an extra-small primary heading, a product icon with a matching tint, and a down chevron. The
 * icon is picked by a when expression over the enum with no else branch. Every UsageOverviewType
 * therefore needs a branch here, and adding a constant stops compilation until one is added.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition.SelectedItem
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType

// Builds the selected dropdown entry with a product-specific icon and tint.
internal fun item(overviewType: UsageOverviewType): SelectedItem = SelectedItem(
    overviewType,
    overviewType.localizedString.attributed(
        FontToken.HEADING_XS,
        ColorToken.TEXT_PRIMARY,
    ),
    when (overviewType) {
        // TOTAL is the only case with the generic home icon, and it is tinted with the primary
        // icon color rather than a graph color.
        UsageOverviewType.TOTAL -> {
            ImageDefinition(
                image = Images.HOME,
                tint = appStyling.colorProvider.color(ColorToken.ICON_PRIMARY),
            )
        }

        // Each product tint is read from appStyling.colorProvider each time item() runs, so it
        // reflects whatever styling is active at that moment.
        UsageOverviewType.ELECTRICITY -> {
            ImageDefinition(
                image = Images.IC_PRODUCT_ELECTRICITY,
                tint = appStyling.colorProvider.color(ColorToken.GRAPHS_ELECTRICITY_PRIMARY),
            )
        }

        UsageOverviewType.GAS -> {
            ImageDefinition(
                image = Images.IC_PRODUCT_GAS,
                tint = appStyling.colorProvider.color(ColorToken.GRAPHS_GAS_PRIMARY),
            )
        }

        UsageOverviewType.TAPWATER -> {
            ImageDefinition(
                image = Images.IC_PRODUCT_TAPWATER,
                tint = appStyling.colorProvider.color(ColorToken.GRAPHS_WATER),
            )
        }

        UsageOverviewType.WARMTH -> {
            ImageDefinition(
                image = Images.IC_PRODUCT_WARMTH,
                tint = appStyling.colorProvider.color(ColorToken.GRAPHS_HEAT),
            )
        }

        // SOLAR and REDELIVERY share one icon and the solar tint, so the header cannot tell them
        // apart by image.
        UsageOverviewType.SOLAR,
        UsageOverviewType.REDELIVERY,
        -> {
            ImageDefinition(
                image = Images.IC_PRODUCT_REDELIVERY,
                tint = appStyling.colorProvider.color(ColorToken.GRAPHS_SOLAR_PRIMARY),
            )
        }

        // PRODUCED keeps the solar tint but gets its own icon.
        UsageOverviewType.PRODUCED -> {
            ImageDefinition(
                image = Images.IC_PRODUCT_PRODUCED,
                tint = appStyling.colorProvider.color(ColorToken.GRAPHS_SOLAR_PRIMARY),
            )
        }
    },
    ImageDefinition(
        image = Images.CHEVRON_DOWN_24,
        tint = ColorToken.ICON_SECONDARY.sharedColor,
    ),
)
