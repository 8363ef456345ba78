/*
 * Turns the solar panels and heat pump texts of a Transitioning into the content definition for
 * the solar heat pump screen. The mapper is itself a function from Transitioning to
 * Output.Content, so callers invoke it directly. Its constructor supplies the view model, whose
 * image color provider tints the reason icons, and one icon size shared by every list icon. Each
 * text field is styled or wrapped on its own. Missing fields become null entries or are dropped
 * from the lists, while the header image is fixed rather than taken from the data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ImageColorToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning

class SolarHeatpumpContentMapper(
    private val viewModel: SolarHeatpumpViewModelImpl,
    private val iconSize: Dimension
) : (Transitioning) -> SolarHeatpumpViewModel.Output.Content {
    /**
     * Reads every value from solarPanelsHeatpump, which may be null. In that case the badge still
     * gets an empty styled text, the title, descriptions and bullet title are null, both lists are
     * empty and the button has no text.
     */
    override fun invoke(transitioning: Transitioning): SolarHeatpumpViewModel.Output.Content {
        val solarPanelsHeatpump = transitioning.solarPanelsHeatpump
        // The badge falls back to an empty string rather than null, so a badge definition is
        // always produced, styled as small inverted body text.
        val solarHeatpump = (solarPanelsHeatpump?.productBadge ?: "").attributed(
            fontToken = FontToken.BODY_XS_DEFAULT,
            colorToken = ColorToken.TEXT_PRIMARY_INVERTED
        )
        val badge = BadgeDefinition(solarHeatpump)
        val headerImage = ImageDefinition(
            image = Images.SOLAR_PANEL_TOAST,
            size = Dimension(168, 156)
        )
        val dynamicPricingTitle = solarPanelsHeatpump?.productdetailTitle?.attributed(
            fontToken = FontToken.HEADING_S,
            colorToken = ColorToken.TEXT_PRIMARY
        )
        val dynamicPricingDescription = solarPanelsHeatpump?.productdetailDescription?.attributed(
            fontToken = FontToken.BODY_M_DEFAULT,
            colorToken = ColorToken.TEXT_PRIMARY
        )
        // Each reason block exists only when its text does. The three blocks use different icons
        // but the same primary tint from the view model's color provider.
        val reasonBlock1 = solarPanelsHeatpump?.productdetailReasonblockOne?.let { text ->
            IconTextDefinition(
                icon = ImageDefinition(
                    image = Images.REDELIVERY_24,
                    size = iconSize,
                    tint = viewModel.imageColorProvider.color(ImageColorToken.PRIMARY)
                ),
                text = text
            )
        }
        val reasonBlock2 = solarPanelsHeatpump?.productdetailReasonblockTwo?.let { text ->
            IconTextDefinition(
                icon = ImageDefinition(
                    image = Images.EURO_24,
                    size = iconSize,
                    tint = viewModel.imageColorProvider.color(ImageColorToken.PRIMARY)
                ),
                text = text
            )
        }
        val reasonBlock3 = solarPanelsHeatpump?.productdetailReasonblockThree?.let { text ->
            IconTextDefinition(
                icon = ImageDefinition(
                    image = Images.SAVINGS,
                    size = iconSize,
                    tint = viewModel.imageColorProvider.color(ImageColorToken.PRIMARY)
                ),
                text = text
            )
        }
        // listOfNotNull keeps the order one, two, three and drops absent blocks. For example,
        // texts for blocks one and three alone give a two-item list, with the redelivery icon
        // first and the savings icon second.
        val reasonBlocks = IconTextListDefinition(
            items = listOfNotNull(reasonBlock1, reasonBlock2, reasonBlock3)
        )
        val advantageTitle =
            solarPanelsHeatpump?.productdetailBulletTitle?.attributed(
                fontToken = FontToken.BODY_M_STRONG,
                colorToken = ColorToken.TEXT_PRIMARY
            )
        // The advantage bullets all use a checkmark in the fixed success color instead of the
        // provider tint.
        val advantage1 = solarPanelsHeatpump?.productdetailBulletOne?.let { text ->
            IconTextDefinition(
                icon = ImageDefinition(
                    image = Images.CHECKMARK,
                    size = iconSize,
                    tint = ColorToken.FEEDBACK_SUCCESS.sharedColor
                ),
                text = text
            )
        }
        val advantage2 = solarPanelsHeatpump?.productdetailBulletTwo?.let { text ->
            IconTextDefinition(
                icon = ImageDefinition(
                    image = Images.CHECKMARK,
                    size = iconSize,
                    tint = ColorToken.FEEDBACK_SUCCESS.sharedColor
                ),
                text = text
            )
        }
        val advantage3 = solarPanelsHeatpump?.productdetailBulletThree?.let { text ->
            IconTextDefinition(
                icon = ImageDefinition(
                    image = Images.CHECKMARK,
                    size = iconSize,
                    tint = ColorToken.FEEDBACK_SUCCESS.sharedColor
                ),
                text = text
            )
        }
        val advantages = IconTextListDefinition(
            items = listOfNotNull(advantage1, advantage2, advantage3)
        )
        // This uses plain let, not a safe call, so the button is built even when its text is null;
        // the AcceptAdvice event then carries an empty string instead of null.
        val acceptButton = solarPanelsHeatpump?.productdetailButton.let {
            ButtonDefinition<SolarHeatpumpViewModel.Event>(
                text = it,
                onClick = SolarHeatpumpViewModel.Event.AcceptAdvice(it ?: "")
            )
        }
        val footerDescription =
            solarPanelsHeatpump?.productdetailBottomdescription?.attributed(
                fontToken = FontToken.BODY_M_DEFAULT,
                colorToken = ColorToken.TEXT_PRIMARY
            )

        // The bullet title is passed as reasonTitle, while the reason blocks fill reasonBullets
        // and the checkmark bullets fill bulletsList.
        return SolarHeatpumpViewModel.Output.Content(
            badgeText = badge,
            imageProperties = headerImage,
            title = dynamicPricingTitle,
            description = dynamicPricingDescription,
            reasonBullets = reasonBlocks,
            reasonTitle = advantageTitle,
            bulletsList = advantages,
            acceptButton = acceptButton,
            bottomDescription = footerDescription
        )
    }
}
