package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ElevationProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NotificationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderSizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.NotificationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import org.koin.core.component.inject

/**
 * Builds the notification style for each NotificationToken. Dependencies come from Koin through
 * lazy inject(), so they are resolved on first use rather than at construction, and a missing
 * binding fails only when notificationStyle is first called.
 */
internal class DefaultNotificationStyleProvider : NotificationStyleProvider {
    private val colorProvider: ColorProvider by inject()
    private val borderSizeProvider: BorderSizeProvider by inject()
    private val borderRadiusProvider: BorderRadiusProvider by inject()
    private val spacingProvider: SpacingProvider by inject()
    private val fontProvider: FontProvider by inject()
    private val elevationProvider: ElevationProvider by inject()
    private val iconButtonStyleProvider: IconButtonStyleProvider by inject()

    /**
     * Every field except the colors and the icon is the same for all tokens; only the
     * NotificationVariation picked for the token changes. Title and message fonts, elevation,
     * border and padding stay shared across SUCCESS, ERROR, WARNING and INFO.
     */
    override fun notificationStyle(token: NotificationToken): NotificationDefinition.Style =
        token.variation.let { variation ->
            NotificationDefinition.Style(
                elevationStyle = elevationProvider.elevationStyle(token = ElevationToken.X_LARGE),
                borderStyle =
                    Border.Style(
                        thickness = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
                        radius = borderRadiusProvider.borderRadius(token = BorderRadiusToken.MEDIUM),
                        style = Border.LineStyle.SOLID,
                        color = colorProvider.color(token = variation.borderColor),
                    ),
                backgroundColor = colorProvider.color(token = variation.backgroundColor),
                titleStyle =
                    Text.Style(
                        font = FontToken.HEADING_2XS.textFont,
                        color = appStyling.colorProvider.color(token = variation.textColor),
                    ),
                bodyStyle =
                    Text.Style(
                        font = FontToken.BODY_S_DEFAULT.textFont,
                        color = variation.textColor.sharedColor,
                    ),
                iconTrailingSpacing = spacingProvider.spacing(token = SpacingToken.X_2),
                iconProperties =
                    ImageDefinition(
                        image = variation.icon,
                        size = Dimension(width = 20),
                        tint = colorProvider.color(token = variation.borderColor),
                    ),
                padding =
                    Padding(
                        leading = spacingProvider.spacing(token = SpacingToken.X_4),
                        top = spacingProvider.spacing(token = SpacingToken.X_4),
                        trailing = spacingProvider.spacing(token = SpacingToken.X_4),
                        bottom = spacingProvider.spacing(token = SpacingToken.NONE),
                    ),
                linkStyle =
                    LinkDefinition.Style(
                        textStyle =
                            Text.Style(
                                font = fontProvider.font(token = FontToken.BODY_M_UNDERLINE),
                                color = colorProvider.color(token = variation.textColor),
                            ),
                    ),
                closeButtonStyle = iconButtonStyleProvider.iconButtonStyle(token = IconButtonToken.NO_BACKGROUND),
            )
        }

    /**
     * The when has no else branch, so adding a NotificationToken value stops compilation until a
     * variation is given here. A new NotificationVariation is built on every call, not cached.
     */
    private val NotificationToken.variation: NotificationVariation
        get() =
            when (this) {
                NotificationToken.SUCCESS ->
                    NotificationVariation(
                        backgroundColor = ColorToken.FEEDBACK_SUCCESS,
                        borderColor = ColorToken.BORDER_SUCCESS,
                        textColor = ColorToken.TEXT_SUCCESS,
                        icon = Images.Eclipo.icn_verified_48x,
                    )

                // ERROR and WARNING use the same attention icon and differ only in their color
                // tokens.
                NotificationToken.ERROR ->
                    NotificationVariation(
                        backgroundColor = ColorToken.FEEDBACK_ERROR,
                        borderColor = ColorToken.BORDER_ERROR,
                        textColor = ColorToken.TEXT_ERROR,
                        icon = Images.Eclipo.icn_attention_48x,
                    )

                NotificationToken.WARNING ->
                    NotificationVariation(
                        backgroundColor = ColorToken.FEEDBACK_WARNING,
                        borderColor = ColorToken.BORDER_WARNING,
                        textColor = ColorToken.TEXT_WARNING,
                        icon = Images.Eclipo.icn_attention_48x,
                    )

                // INFO uses TEXT_BRAND for text rather than a feedback-specific text color, unlike
                // the other three tokens.
                NotificationToken.INFO ->
                    NotificationVariation(
                        backgroundColor = ColorToken.FEEDBACK_INFO,
                        borderColor = ColorToken.BORDER_INFO,
                        textColor = ColorToken.TEXT_BRAND,
                        icon = Images.Eclipo.icn_info_48x,
                    )
            }

    /**
     * Groups the four per-token values; the icon tint reuses borderColor, so border and icon
     * always share a color.
     */
    private data class NotificationVariation(
        val backgroundColor: ColorToken,
        val borderColor: ColorToken,
        val textColor: ColorToken,
        val icon: Image,
    )
}
