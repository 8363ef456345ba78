/*
 * Maps each link emphasis token to a complete link style: text font and color, icon sizes, icon
 * tint and the gap between icon and text. The font, color and spacing providers are resolved
 * through Koin and queried each time linkStyle runs, so every call builds a new style from
 * whatever those providers return. Within one branch a single color token feeds both the text
 * color and the icon tint, which keeps the two matched.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.LinkStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import org.koin.core.component.inject

class DefaultLinkStyleProvider : LinkStyleProvider {
    /**
     * These three providers use Koin's lazy inject, so they are looked up on first access inside
     * linkStyle, not when the object is built.
     */
    private val fontProvider: FontProvider by inject()
    private val colorProvider: ColorProvider by inject()
    private val spacingProvider: SpacingProvider by inject()

    /**
     * The when is an expression with no else branch, so it compiles only while it covers every
     * LinkToken, and any new token needs its own branch here.
     */
    override fun linkStyle(token: LinkToken): LinkDefinition.Style {
        return when(token) {
            LinkToken.HIGH_EMPHASIS -> {
                // Only this branch sets iconRightSize, giving a 16 left icon and a 24 right icon;
                // the other branches set only the left size.
                val color = ColorToken.LINK_BRAND
                LinkDefinition.Style(
                    textStyle = Text.Style(
                        font = fontProvider.font(FontToken.BODY_M_STRONG),
                        color = colorProvider.color(color),
                    ),
                    iconLeftSize = Dimension(16),
                    iconRightSize = Dimension(24),
                    iconTint = colorProvider.color(color),
                    iconSpacingHorizontal = spacingProvider.spacing(SpacingToken.X)
                )
            }
            LinkToken.MEDIUM_EMPHASIS_LARGE -> {
                val color = ColorToken.LINK_PRIMARY
                LinkDefinition.Style(
                    textStyle = Text.Style(
                        font = fontProvider.font(FontToken.BODY_M_STRONG),
                        color = colorProvider.color(color),
                    ),
                    iconLeftSize = Dimension(24),
                    iconTint = colorProvider.color(color),
                    iconSpacingHorizontal = spacingProvider.spacing(SpacingToken.X)
                )
            }
            LinkToken.MEDIUM_EMPHASIS_SMALL -> {
                val color = ColorToken.LINK_PRIMARY
                LinkDefinition.Style(
                    textStyle = Text.Style(
                        font = fontProvider.font(FontToken.BODY_S_DEFAULT),
                        color = colorProvider.color(color),
                    ),
                    iconLeftSize = Dimension(16),
                    iconTint = colorProvider.color(color),
                    iconSpacingHorizontal = spacingProvider.spacing(SpacingToken.X)
                )
            }
            // Here the text style comes from the toTextStyle extension on the font token rather
            // than from fontProvider and colorProvider, while the icon tint still goes through
            // colorProvider.
            LinkToken.LOW_EMPHASIS -> {
                val color = ColorToken.LINK_PRIMARY
                LinkDefinition.Style(
                    textStyle = FontToken.BODY_M_UNDERLINE.toTextStyle(color),
                    iconLeftSize = Dimension(20),
                    iconTint = colorProvider.color(color),
                    iconSpacingHorizontal = spacingProvider.spacing(SpacingToken.X)
                )
            }
        }
    }
}
