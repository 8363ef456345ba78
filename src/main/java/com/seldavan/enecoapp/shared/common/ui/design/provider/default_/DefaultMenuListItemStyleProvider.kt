package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.MenuListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.MenuListItemToken
import com.seldavan.enecoapp.shared.common.ui.design.token.OpacityToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

/**
 * Maps each MenuListItemToken to a style built from the default one, so a value added to the
 * default reaches every token unless that token's builder overrides it.
 */
internal class DefaultMenuListItemStyleProvider : MenuListItemStyleProvider {
    /**
     * The when has no else branch, so a new MenuListItemToken value will not compile until it is
     * mapped here.
     */
    override fun style(token: MenuListItemToken): MenuListItemDefinition.Style = when (token) {
        MenuListItemToken.DEFAULT -> getDefaultStyle()
        MenuListItemToken.NETWORK -> getNetworkStyle()
        MenuListItemToken.CARD -> getCardStyle()
        MenuListItemToken.LOADING -> getLoadingStyle()
        MenuListItemToken.CARD_ELEVATED -> getCardElevatedStyle()
    }

    /**
     * Every call builds a new Style, so the copy() calls in the other builders never share state
     * with one another.
     */
    private fun getDefaultStyle(): MenuListItemDefinition.Style =
        MenuListItemDefinition.Style(
            title = Text.Style(
                font = FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor,
            ),
            description = Text.Style(
                font = FontToken.BODY_S_DEFAULT.textFont,
                color = ColorToken.TEXT_LOW_EMPHASIS.sharedColor,
            ),
            amount = Text.Style(
                font = FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.FEEDBACK_SUCCESS.sharedColor,
            ),
            amountError = Text.Style(
                font = FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.FEEDBACK_ERROR.sharedColor,
            ),
            amountWarning = Text.Style(
                font = FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.FEEDBACK_WARNING.sharedColor,
            ),
            icon = Dimension(SizeToken.X_6, SizeToken.X_6),
            iconColor = ColorToken.ICON_PRIMARY.sharedColor,
            iconBackground = Dimension(SizeToken.X_6, SizeToken.X_6),
            iconBackgroundColor = ColorToken.ICON_SECONDARY.sharedColor,
            padding = SpacingToken.X.value,
            gapLarge = SpacingToken.X_3,
            gapSmall = SpacingToken.X_5,
            contentSpacing = SpacingToken.X_4,
            overlayOpacity = OpacityToken.OPACITY_50,
            overlayBackgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            overlayItemSize = SizeToken.X_16.value,
            border = null,
        )

    /**
     * Differs from the default only in the overlay background color, so overlays sit on the
     * elevated card surface.
     */
    private fun getCardElevatedStyle(): MenuListItemDefinition.Style =
        getDefaultStyle().copy(
            overlayBackgroundColor = ColorToken.APP_CARD_ELEVATED_SECONDARY.sharedColor,
        )

    /**
     * Card is the only style here with a border; the default and every other token leave border
     * null.
     */
    private fun getCardStyle(): MenuListItemDefinition.Style = getDefaultStyle().copy(
        border = BorderToken.USAGE_TABLE.style,
    )

    /**
     * The description and iconBackgroundColor set here equal the default values, so this style
     * currently renders the same as DEFAULT.
     */
    private fun getLoadingStyle(): MenuListItemDefinition.Style =
        getDefaultStyle().copy(
            description = Text.Style(
                font = FontToken.BODY_S_DEFAULT.textFont,
                color = ColorToken.TEXT_LOW_EMPHASIS.sharedColor,
            ),
            iconBackgroundColor = ColorToken.ICON_SECONDARY.sharedColor,
        )

    /**
     * Network uses a smaller title font, a primary icon background, no small gap and a much
     * smaller overlay item (X_2 instead of X_16); gapLarge repeats the default X_3.
     */
    private fun getNetworkStyle(): MenuListItemDefinition.Style =
        getDefaultStyle().copy(
            title = Text.Style(
                font = FontToken.BODY_S_DEFAULT.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor,
            ),
            iconBackgroundColor = ColorToken.ICON_PRIMARY.sharedColor,
            gapLarge = SpacingToken.X_3,
            gapSmall = SpacingToken.NONE,
            overlayItemSize = SizeToken.X_2.value,
        )
}
