/*
 * Builds the default style for explanation components. The title and body text take their fonts
 * from the injected FontProvider and the primary text color from the injected ColorProvider. The
 * background, spacings, button padding and previous/next chevron images come straight from tokens,
 * so the background color does not pass through ColorProvider. Each call builds a new Style, so
 * the providers are read only when a style is requested.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ExplanationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import org.koin.core.component.inject

class DefaultExplanationStyleProvider : ExplanationStyleProvider {
    /**
     * Both providers come from Koin's lazy inject delegate, so they are resolved on first access
     * inside defaultExplanationStyle and not when the class is constructed.
     */
    val fontProvider: FontProvider by inject()
    val colorProvider: ColorProvider by inject()
    override fun defaultExplanationStyle(): ExplanationDefinition.Style {
        // Spacing tokens are passed as tokens, not resolved numbers. Only the button padding is
        // symmetrical, while the outer padding uses X_6 for the single Padding argument.
        return ExplanationDefinition.Style(
            titleStyle = Text.Style(
                font = fontProvider.font(FontToken.HEADING_XS),
                color = colorProvider.color(ColorToken.TEXT_PRIMARY),
            ),
            bodyStyle = Text.Style(
                font = fontProvider.font(FontToken.BODY_M_DEFAULT),
                color = colorProvider.color(ColorToken.TEXT_PRIMARY),
            ),
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            padding = Padding(SpacingToken.X_6),
            imageBottomSpacing = SpacingToken.X_6,
            textBottomSpacing = SpacingToken.X_4,
            buttonPadding = Padding.symmetrical(SpacingToken.X_3),
            pageIndicatorTopSpacing = SpacingToken.X_3,
            previousPageImage = Images.CHEVRON_LEFT_24,
            nextPageImage = Images.CHEVRON_RIGHT_24,
        )
    }
}
