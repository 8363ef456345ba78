/*
 * Describes a logo whose image comes from the app styling and whose size is set per definition,
 * defaulting to Dimension(100).
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension

data class LogoDefinition(
    private val size: Dimension = Dimension(100)
) : ComponentDefinition<LogoDefinition.Style>() {

    /**
     * Takes the logo style from the app's component style provider instead of building one.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.logoStyle
    }

    /**
     * Pairs the styled image with this definition's own size.
     */
    fun getImageProperties(style: Style): ImageDefinition {
        return ImageDefinition(style.image, size = size)
    }

    data class Style(
        val image: Image
    ) : ComponentStyle
}
