/*
 * Describes a tag component. Its text, optional image and two colors are set on each instance,
 * while padding, radius, font, spacing and image size come from the app-wide Styling through
 * provideStyle.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class TagDefinition(
    val text: String,
    val image: Image? = null,
    val backgroundColor: SharedColor,
    val foregroundColor: SharedColor,
) : ComponentDefinition<TagDefinition.Style>() {

    /**
     * Every tag rendered under the same Styling shares this one style, whatever its own colors.
     */
    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.tagStyle

    /**
     * textStyle reuses Text.Font, which has no color field, so the definition's fields are the
     * only source of color.
     */
    data class Style(
        val padding: Padding,
        val borderRadius: Radius,
        val textStyle: Text.Font,
        val spacing: Int,
        val imageSize: Dimension
    ): ComponentStyle
}
