/*
 * Maps each image color token to a light-and-dark color pair. PRIMARY is the only case, and the
 * when has no else branch, so a new ImageColorToken constant will not compile until it gets a
 * mapping here.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ImageColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ImageColorToken
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Provides color values corresponding to available [ImageColorToken] values in light and dark mode.
 */
class SeldavanImageColorProvider : ImageColorProvider, KoinComponent {

    /**
     * Resolved lazily by Koin on first access.
     */
    val colorProvider: ColorProvider by inject()

    override fun color(
        token: ImageColorToken
    ): LightAndDarkColor = when (token) {
        ImageColorToken.PRIMARY -> LightAndDarkColor(SeldavanColors.BRAND_PURPLE_DARK, SeldavanColors.WHITE)
    }

}
