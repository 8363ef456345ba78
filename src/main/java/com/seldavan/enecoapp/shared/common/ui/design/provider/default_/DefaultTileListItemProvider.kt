/*
 * Maps a tile list item token to a style for a tile with title, body and right-hand value text.
 * The two styles set the same fonts, colors, spacing, minimum height and card border. They differ
 * only in background color: BACKGROUND_SECONDARY for DEFAULT and BACKGROUND_VAR18 for
 * SAVINGS_REWARDS.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.TileListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TileListItemToken

internal class DefaultTileListItemProvider : TileListItemStyleProvider {

    /**
     * A new style is built per call, and as a when expression it must handle every
     * TileListItemToken, so a new token breaks compilation until it is mapped.
     */
    override fun style(token: TileListItemToken): TileListItemDefinition.Style {
        return when (token) {
            TileListItemToken.DEFAULT -> getDefaultStyle()
            TileListItemToken.SAVINGS_REWARDS -> getSavingsRewardsStyle()
        }
    }

    private fun getSavingsRewardsStyle(): TileListItemDefinition.Style {
        // Spacing is handed over as SpacingToken values rather than resolved numbers, unlike
        // minHeight, which is resolved here through value, so whoever consumes the style turns the
        // spacing tokens into sizes.
        return TileListItemDefinition.Style(
            titleTextStyle = Text.Style(FontToken.BODY_M_STRONG.textFont, ColorToken.TEXT_PRIMARY.sharedColor),
            bodyTextStyle = Text.Style(FontToken.BODY_S_DEFAULT.textFont, ColorToken.TEXT_LOW_EMPHASIS.sharedColor),
            rightValueTextStyle = Text.Style(FontToken.BODY_L_STRONG.textFont, ColorToken.TEXT_PRIMARY.sharedColor),
            backgroundColor = ColorToken.BACKGROUND_VAR18.sharedColor,
            verticalSpacing = SpacingToken.X_5,
            horizontalSpacing = SpacingToken.X_3,
            minHeight = SizeToken.X_20.value,
            border = BorderToken.CARD.style
        )
    }

    private fun getDefaultStyle(): TileListItemDefinition.Style {
        // Title and right value share primary text color and differ only in font, BODY_M_STRONG
        // versus BODY_L_STRONG; the body alone uses low-emphasis color.
        return TileListItemDefinition.Style(
            titleTextStyle = Text.Style(FontToken.BODY_M_STRONG.textFont, ColorToken.TEXT_PRIMARY.sharedColor),
            bodyTextStyle = Text.Style(FontToken.BODY_S_DEFAULT.textFont, ColorToken.TEXT_LOW_EMPHASIS.sharedColor),
            rightValueTextStyle = Text.Style(FontToken.BODY_L_STRONG.textFont, ColorToken.TEXT_PRIMARY.sharedColor),
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            verticalSpacing = SpacingToken.X_5,
            horizontalSpacing = SpacingToken.X_3,
            minHeight = SizeToken.X_20.value,
            border = BorderToken.CARD.style
        )
    }
}
