/*
 * Resolves font, color and spacing tokens into a text block style with an optional title and a
 * body. Both overloads end in the three-argument version. The one-argument form passes null body
 * tokens, so the body falls back to BODY_M_DEFAULT and TEXT_PRIMARY. A null title token yields no
 * title style at all.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TextBlockStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import org.koin.core.component.inject

internal class DefaultTextBlockStyleProvider : TextBlockStyleProvider {

    /**
     * Injected lazily by Koin, so these providers are looked up on first use and must be
     * registered before textBlockStyle is first called.
     */
    private val fontProvider: FontProvider by inject()
    private val colorProvider: ColorProvider by inject()
    private val spacingProvider: SpacingProvider by inject()

    override fun textBlockStyle(
        titleFontToken: FontToken?
    ): TextBlockDefinition.Style {
        return textBlockStyle(
            titleFontToken = titleFontToken,
            bodyFontToken = null,
            bodyColorToken = null
        )
    }

    override fun textBlockStyle(
        titleFontToken: FontToken?,
        bodyFontToken: FontToken?,
        bodyColorToken: ColorToken?,
    ): TextBlockDefinition.Style {
        // The title color is always LINK_PRIMARY, whatever body color is passed.
        val title = titleFontToken?.run {
            Text.Style(
                font = fontProvider.font(titleFontToken),
                color = colorProvider.color(ColorToken.LINK_PRIMARY)
            )
        }
        val body = Text.Style(
            font = fontProvider.font(bodyFontToken ?: FontToken.BODY_M_DEFAULT),
            color = colorProvider.color(bodyColorToken ?: ColorToken.TEXT_PRIMARY)
        )
        // Spacing between title and body is fixed at X_2 for every token combination.
        val verticalSpacing = spacingProvider.spacing(SpacingToken.X_2)
        return TextBlockDefinition.Style(
            titleStyle = title,
            bodyStyle = body,
            spacing = verticalSpacing
        )
    }
}
