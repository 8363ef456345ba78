/*
 * Builds the single navigation bar style. Most colors and the title font are resolved through a
 * ColorProvider and a FontProvider obtained from Koin. The back button instead reads its size and
 * tint straight from token extension properties and does not use the providers.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NavigationBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.NavigationBarToken
import org.koin.core.component.inject

internal class DefaultNavigationBarStyleProvider : NavigationBarStyleProvider {

    /**
     * Both providers are injected lazily, so Koin must have ColorProvider and FontProvider
     * registered by the time style is first called, not when this object is created.
     */
    val colorProvider by inject<ColorProvider>()
    val fontProvider by inject<FontProvider>()

    /**
     * The token is never read, so every NavigationBarToken gets the same style. closeIcon uses a
     * literal 24 by 24 size and a tint from colorProvider, while backButton takes its size from
     * SQUARE_ICON_M and its tint from sharedColor.
     */
    override fun style(token: NavigationBarToken) = NavigationBarDefinition.Style(
        foregroundColor = colorProvider.color(ColorToken.TEXT_PRIMARY),
        backgroundColor = colorProvider.color(ColorToken.BACKGROUND_PRIMARY),
        textStyle = Text.Style(
            font = fontProvider.font(FontToken.HEADING_2XS),
            color = colorProvider.color(ColorToken.TEXT_PRIMARY),
        ),
        closeIcon = ImageDefinition(
            image = Images.CLOSE,
            size = Dimension(24, 24),
            tint = colorProvider.color(ColorToken.ICON_TERTIARY),
        ),
        backButton = ImageDefinition(
            image = Images.ARROW_LEFT_24,
            size = DimensionToken.SQUARE_ICON_M.value,
            tint = ColorToken.ICON_PRIMARY.sharedColor,
            contentDescription = null,
        ),
    )
}
