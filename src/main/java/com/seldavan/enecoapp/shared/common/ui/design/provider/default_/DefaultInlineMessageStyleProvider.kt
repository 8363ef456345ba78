/*
 * Builds the visual style of an inline message from a message token. The token is first mapped to
 * an InlineMessageLevel, and that level's three color tokens set the icon, background, border and
 * link colors. Every other property comes from fixed tokens resolved through six injected
 * providers. As a result, the four message kinds share border size, radius, icon size and spacing,
 * padding, text color and close button, and differ only in color.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderSizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import org.koin.core.component.inject

class DefaultInlineMessageStyleProvider : InlineMessageStyleProvider {

    /**
     * Each provider is resolved lazily through Koin on first access, so the lookups happen during
     * the first inlineMessageStyle call rather than at construction, and a missing binding
     * surfaces there.
     */
    private val colorProvider: ColorProvider by inject()
    private val borderSizeProvider: BorderSizeProvider by inject()
    private val borderRadiusProvider: BorderRadiusProvider by inject()
    private val spacingProvider: SpacingProvider by inject()
    private val fontProvider: FontProvider by inject()
    private val iconButtonStyleProvider: IconButtonStyleProvider by inject()

    override fun inlineMessageStyle(token: InlineMessageToken): InlineMessageDefinition.Style {
        // This when is used as an expression and has no else branch, so it must cover every token;
        // adding a token entry will not compile until it gets a mapping here.
        val level = when (token) {
            InlineMessageToken.SUCCESS -> InlineMessageLevel.SUCCESS
            InlineMessageToken.ERROR -> InlineMessageLevel.ERROR
            InlineMessageToken.WARNING -> InlineMessageLevel.WARNING
            InlineMessageToken.INFO -> InlineMessageLevel.INFO
        }

        // A fresh Style is built on each call. The level's primary color is used twice, for the
        // icon and the underlined link text, while its secondary color sets the border.
        return InlineMessageDefinition.Style(
            iconColor = colorProvider.color(level.primaryColor),
            backgroundColor = colorProvider.color(level.backgroundColor),
            borderSize = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
            radius = borderRadiusProvider.borderRadius(BorderRadiusToken.MEDIUM),
            borderColor = colorProvider.color(level.secondaryColor),
            iconSize = spacingProvider.spacing(SpacingToken.X_2),
            iconTrailingSpacing = spacingProvider.spacing(SpacingToken.X_3),
            textColor = colorProvider.color(ColorToken.TEXT_PRIMARY),
            padding = Padding(spacingProvider.spacing(SpacingToken.X_4)),
            linkStyle = LinkDefinition.Style(
                textStyle = Text.Style(
                    font = fontProvider.font(FontToken.BODY_M_UNDERLINE),
                    color = colorProvider.color(level.primaryColor)
                )
            ),
            closeButtonStyle = iconButtonStyleProvider.iconButtonStyle(IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT)
        )
    }
}
