package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import androidx.appcompat.widget.font
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.TileListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TileListItemToken
import design.color
import theme.border
import theme.sizeValue

/**
 * Maps each TileListItemToken to a tile style; both variants share fonts, padding, icon size and
 * border.
 */
internal class DefaultTileListItemProvider : TileListItemStyleProvider {

    override fun style(token: TileListItemToken): TileListItemDefinition.Style {
        // Exhaustive over the enum, so adding a TileListItemToken requires a new branch here.
        return when (token) {
            TileListItemToken.DEFAULT -> getDefaultStyle()
            TileListItemToken.SAVINGS_REWARDS -> getSavingsRewardsStyle()
        }
    }

    /**
     * Differs from the default style only in its container color, BACKGROUND_VAR18.
     */
    private fun getSavingsRewardsStyle(): TileListItemDefinition.Style {
        return TileListItemDefinition.Style(
            title = Text.Style(font(FontToken.BODY_M_STRONG), color(ColorToken.TEXT_PRIMARY)),
            subtitle = Text.Style(font(FontToken.BODY_S_DEFAULT), color(ColorToken.TEXT_LOW_EMPHASIS)),
            value = Text.Style(font(FontToken.BODY_L_STRONG), color(ColorToken.TEXT_PRIMARY)),
            container = color(ColorToken.BACKGROUND_VAR18),
            contentPadding = SpacingToken.X_5,
            contentSpacing = SpacingToken.X_3,
            iconSize = sizeValue(SizeToken.X_20),
            itemBorder = border(BorderToken.CARD)
        )
    }

    /**
     * Uses BACKGROUND_SECONDARY as the container; any other change here should be mirrored in the
     * savings rewards style to keep the two aligned.
     */
    private fun getDefaultStyle(): TileListItemDefinition.Style {
        return TileListItemDefinition.Style(
            title = Text.Style(font(FontToken.BODY_M_STRONG), color(ColorToken.TEXT_PRIMARY)),
            subtitle = Text.Style(font(FontToken.BODY_S_DEFAULT), color(ColorToken.TEXT_LOW_EMPHASIS)),
            value = Text.Style(font(FontToken.BODY_L_STRONG), color(ColorToken.TEXT_PRIMARY)),
            container = color(ColorToken.BACKGROUND_SECONDARY),
            contentPadding = SpacingToken.X_5,
            contentSpacing = SpacingToken.X_3,
            iconSize = sizeValue(SizeToken.X_20),
            itemBorder = border(BorderToken.CARD)
        )
    }
}
