/*
 * Maps each MenuListItemToken to the style a menu list item is drawn with. Only the default style
 * is built in full, from font, color, size, spacing, opacity and border tokens. Every other
 * variant is a copy of it with a few fields replaced, so changing a default field also changes
 * every variant that does not override that field. style is the only entry point, and each call
 * builds a new Style from the tokens.
 */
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
 * Holds no fields, so the result depends only on the token passed in.
 */
internal class DefaultMenuListItemStyleProvider : MenuListItemStyleProvider {
    /**
     * The when has no else branch, so it compiles only because these five cases cover every token,
     * and a new MenuListItemToken value needs its own branch here. For example, CARD resolves to
     * getCardStyle, which is the default style plus a border.
     */
    override fun style(token: MenuListItemToken): MenuListItemDefinition.Style = when (token) {
        MenuListItemToken.DEFAULT -> getDefaultStyle()
        MenuListItemToken.NETWORK -> getNetworkStyle()
        MenuListItemToken.CARD -> getCardStyle()
        MenuListItemToken.LOADING -> getLoadingStyle()
        MenuListItemToken.CARD_ELEVATED -> getCardElevatedStyle()
    }

    /**
     * Base for all five variants. Some fields take a token as it stands (verticalSpacing,
     * horizontalSpacing, contentSpacing, disabledOpacity), while iconEndSpacing and minHeight take
     * the token's resolved value, so check a field's type before swapping in another token. border
     * is null, so default items draw no outline. The icon, the end icon and every status text
     * share the same X_6 square size or BODY_M_STRONG font and differ only in color.
     */
    private fun getDefaultStyle(): MenuListItemDefinition.Style =
        MenuListItemDefinition.Style(
            titleTextStyle = Text.Style(
                font = FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor,
            ),
            bodyTextStyle = Text.Style(
                font = FontToken.BODY_S_DEFAULT.textFont,
                color = ColorToken.TEXT_LOW_EMPHASIS.sharedColor,
            ),
            positiveStatusTextStyle = Text.Style(
                font = FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.FEEDBACK_SUCCESS.sharedColor,
            ),
            negativeStatusTextStyle = Text.Style(
                font = FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.FEEDBACK_ERROR.sharedColor,
            ),
            warningStatusTextStyle = Text.Style(
                font = FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.FEEDBACK_WARNING.sharedColor,
            ),
            iconSize = Dimension(SizeToken.X_6, SizeToken.X_6),
            iconTint = ColorToken.ICON_PRIMARY.sharedColor,
            iconEndSize = Dimension(SizeToken.X_6, SizeToken.X_6),
            iconEndTint = ColorToken.ICON_SECONDARY.sharedColor,
            iconEndSpacing = SpacingToken.X.value,
            verticalSpacing = SpacingToken.X_3,
            horizontalSpacing = SpacingToken.X_5,
            contentSpacing = SpacingToken.X_4,
            disabledOpacity = OpacityToken.OPACITY_50,
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            minHeight = SizeToken.X_16.value,
            border = null,
        )

    /**
     * Differs from the default only in the background color, so the item sits on the
     * elevated card surface.
     */
    private fun getCardElevatedStyle(): MenuListItemDefinition.Style =
        getDefaultStyle().copy(
            backgroundColor = ColorToken.APP_CARD_ELEVATED_SECONDARY.sharedColor,
        )

    /**
     * Keeps the default background and every other field, and only adds the USAGE_TABLE border.
     * Because the default sets border to null, this is the only variant that draws an outline.
     */
    private fun getCardStyle(): MenuListItemDefinition.Style = getDefaultStyle().copy(
        border = BorderToken.USAGE_TABLE.style,
    )

    /**
     * The bodyTextStyle and iconEndTint set here equal the default values, so this style
     * currently renders the same as DEFAULT.
     */
    private fun getLoadingStyle(): MenuListItemDefinition.Style =
        getDefaultStyle().copy(
            bodyTextStyle = Text.Style(
                font = FontToken.BODY_S_DEFAULT.textFont,
                color = ColorToken.TEXT_LOW_EMPHASIS.sharedColor,
            ),
            iconEndTint = ColorToken.ICON_SECONDARY.sharedColor,
        )

    /**
     * Network uses a smaller title font, a primary end icon tint, no horizontal spacing and a much
     * smaller minimum height (X_2 instead of X_16); verticalSpacing repeats the default X_3.
     */
    private fun getNetworkStyle(): MenuListItemDefinition.Style =
        getDefaultStyle().copy(
            titleTextStyle = Text.Style(
                font = FontToken.BODY_S_DEFAULT.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor,
            ),
            iconEndTint = ColorToken.ICON_PRIMARY.sharedColor,
            verticalSpacing = SpacingToken.X_3,
            horizontalSpacing = SpacingToken.NONE,
            minHeight = SizeToken.X_2.value,
        )
}
