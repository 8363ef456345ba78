/*
 * Describes an inverted hero with a plain title, a body, a list of bullet points and an image. Its
 * style pairs separate title and body text styles with padding, all taken from the shared Styling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding

data class HeroInvertedDefinition(
    val title: String,
    val body: String,
    val bulletPoints: List<String>,
    val image: Image
) : ComponentDefinition<HeroInvertedDefinition.Style>() {
    data class Style(
        val titleStyle: Text.Style,
        val bodyStyle: Text.Style,
        val padding: Padding,
    ) : ComponentStyle

    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.heroInvertedStyle
    }
}
