/*
 * Builds a fixed-size promotional card with a "recommended" badge, a title, a subtitle, a centred
 * illustration, a description and a button. All text comes from the caller except the badge label,
 * which comes from a string resource. Tapping anywhere on the card and tapping the button both
 * call the same callback. The two weighted spacers spread the card's spare height around the
 * image, which only works because the card has a fixed height. A private preview shows the card
 * with sample Dutch text inside the app theme.
 */
package com.seldavan.enecoapp.ui.components.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.BadgeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.ui.R
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.components.badge.BadgeComponent
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.ui.FontTokenMapper

/**
 * onBannerClicked is wired twice: once to the whole card and once to the button.
 */
@Composable
fun SolarPanelsHeatPumpBanner(
    title: String,
    subTitle: String,
    description: String,
    buttonText: String,
    onBannerClicked: () -> Unit
) {
    // The outer 16dp horizontal padding comes before the size modifiers, so it acts as a margin
    // and the card measures 369dp wide in total (337 + 2 × 16). The clip comes before clickable
    // and background, so the ripple and fill follow the rounded corners. The inner token padding
    // comes last, so taps on it still count.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(400.dp)
            .width(337.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onBannerClicked.invoke() }
            .background(ColorToken.BACKGROUND_VAR22.toColor())
            .padding(
                start = SpacingToken.X_5.toDp(),
                top = SpacingToken.X_4.toDp(),
                end = SpacingToken.X_5.toDp(),
                bottom = SpacingToken.X_6.toDp()
            ),
    ) {
        // The badge's look comes from the app-wide styling provider, chosen by the RECOMMENDATION
        // token. Its label font is set separately via attributed.
        BadgeComponent(
            definition = BadgeDefinition(
                stringResource(R.string.l_solarinsight_recommended).attributed(FontToken.BODY_XS_STRONG)
            ),
            style = appStyling.componentStyleProvider.badgeStyleProvider.badgeStyle(BadgeToken.RECOMMENDATION)
        )
        Spacer(Modifier.height(16.dp))
        // Title and subtitle use the same primary text colour but different fonts. Fonts are
        // mapped through FontTokenMapper and colours through BannerColorMapper.
        TextComponent(
            text = title,
            style = Text.Style(
                font = FontTokenMapper.toFont(FontToken.HEADING_S),
                color = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY)
            )
        )
        TextComponent(
            text = subTitle,
            style = Text.Style(
                font = FontTokenMapper.toFont(FontToken.BODY_M_STRONG),
                color = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY)
            )
        )
        // This spacer and the one after the image split the leftover height of the 400dp column
        // equally. For example, 80dp to spare gives each spacer 40dp, so the image sits midway
        // between subtitle and description.
        Spacer(Modifier.weight(1f))
        // The image has a fixed 140 by 130 size and is centred on its own, while the other
        // children stay start-aligned.
        ImageComponent(
            properties = ImageDefinition(
                image = Images.SOLAR_PANEL_TOAST,
                size = Dimension(width = 140, height = 130)
            ),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = SpacingToken.X.toDp(), bottom = SpacingToken.X_2.toDp())
        )
        Spacer(Modifier.weight(1f))
        // The description is pushed down by the weighted spacers, so it and the button stay at the
        // bottom of the card.
        TextComponent(
            text = description,
            style = Text.Style(
                font = FontTokenMapper.toFont(FontToken.BODY_M_DEFAULT),
                color = BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY)
            )
        )
        Spacer(Modifier.height(8.dp))
        // The button takes the same callback as the card, so either tap does the same thing.
        ButtonComponent(
            definition = ButtonDefinition(text = buttonText),
            onClick = onBannerClicked
        )
    }
}


/**
 * Exists only for the IDE preview and is private to this file.
 */
@Preview
@Composable
private fun SolarPanelsHeatPumpBannerPreview() {
    SeldavanTheme {
        // The empty click lambda makes taps do nothing in the preview.
        SolarPanelsHeatPumpBanner(
            title = "Male je ruimte warm met een warmtepomp",
            subTitle = "Tussen € 1.500 en € 3.500 besparing",
            description = "Besparing op aardgas door gratis opgewekte stroom. Plus je kunt op je vaste tarief 3 jaar even veel zonpanelen terugleveren.",
            buttonText = "Krijg een gratis offerte",
            onBannerClicked = { }

        )
    }
}
